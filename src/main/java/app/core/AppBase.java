/*
 * Empty subclass of BaseEntity that adds no fields or behavior.
 */
package app.core;

public class AppBase extends BaseEntity {

}
