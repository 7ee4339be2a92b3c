/*
 * Decides whether an accessor's declaring class makes a property worth showing: every class counts
 * as common except Object, String, CharSequence and Comparable, matched by qualified name.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.util.HashSet;
import java.util.Set;

import oracle.javatools.parser.java.v2.model.JavaClass;

public final class JavaUtils {
  
  private JavaUtils() {
  }
  
  /**
   * owningClass must be non-null, since its name is read without a check.
   */
  public static boolean isCommon(JavaClass owningClass) {

    String owningClassName = owningClass.getQualifiedName();
    return !NOT_COMMON_OWNING_CLASS_NAMES.contains(owningClassName);
  }

  private static final Set<String> NOT_COMMON_OWNING_CLASS_NAMES =
    new HashSet<String>();

  static {
    NOT_COMMON_OWNING_CLASS_NAMES.add(Object.class.getName());
    NOT_COMMON_OWNING_CLASS_NAMES.add(String.class.getName());
    NOT_COMMON_OWNING_CLASS_NAMES.add(CharSequence.class.getName());
    NOT_COMMON_OWNING_CLASS_NAMES.add(Comparable.class.getName());
  }
}
