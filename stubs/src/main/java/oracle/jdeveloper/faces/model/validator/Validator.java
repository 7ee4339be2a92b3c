// Stands in for the host IDE's faces-config validator.
package oracle.jdeveloper.faces.model.validator;

public interface Validator
{
}
