/*
 * Subclass of ConverterBase that adds no members of its own.
 */
package app.core;

public class ObjectStringAdapter extends ConverterBase {


}
