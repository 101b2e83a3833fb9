package app.core;

/** An ObjectStringConverter that gives an object's string form. */
public class ConverterBase implements ObjectStringConverter {
    @Override
    public String convert(Object obj) {
        return String.valueOf(obj);
    }
}
