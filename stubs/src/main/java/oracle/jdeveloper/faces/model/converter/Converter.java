// Stands in for the host IDE's faces-config converter.
package oracle.jdeveloper.faces.model.converter;

public interface Converter
{
}
