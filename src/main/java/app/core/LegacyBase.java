/*
 * Concrete subclass of BaseSupport that adds no members of its own.
 */
package app.core;

public class LegacyBase extends BaseSupport {
}
