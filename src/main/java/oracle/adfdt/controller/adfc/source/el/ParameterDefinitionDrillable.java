/*
 * Presents one parameter definition of a bounded task flow as an EL content-assist node under
 * pageFlowScope. The constructor reads the declared class and the name from the definition to set
 * the type, token and label. It then attaches a ParameterDefinitionReferenceFactory built on the
 * same definition.
 */
package oracle.adfdt.controller.adfc.source.el;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;

class ParameterDefinitionDrillable
  extends JavaObjectDrillable {

  ParameterDefinitionDrillable(Context context,
                               ParameterDefinition parameterDefinition) {
    super(context);

    // className stays null when the class element is missing or its value is empty. The null then
    // selects the unknown-type label below.
    String className = null;
    ValueEntity classNameAsEntity = parameterDefinition.getClazz();
    if (classNameAsEntity != null) {
      String classNameValue = classNameAsEntity.getValue();
      if (classNameValue.length() > 0) {
        className = classNameValue;
        setClassName(className);
      }
    }
    ParameterDefinitionName parameterDefinitionName =
      parameterDefinition.getName();
    // When the definition has no name element, no token is set and the label is formatted with a
    // null name. An empty name also leaves the token unset.
    String parameterDefinitionNameValue = null;

    if (parameterDefinitionName != null) {
      parameterDefinitionNameValue = parameterDefinitionName.getValue();
      if (parameterDefinitionNameValue.length() > 0) {
        setToken(parameterDefinitionNameValue);
      }
    }

    setIconKey("parameter.png");

    if (className != null) {
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL,
                                                   parameterDefinitionNameValue,
                                                   className));
    } else {
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL_UNKNOWN_TYPE,
                                                   parameterDefinitionNameValue));
    }

    // reference factory for the parameter definition
    ReferenceFactory referenceFactory =
      new ParameterDefinitionReferenceFactory(parameterDefinition);
    // The reference factory is tied to this same parameter definition, so references from this
    // node point back to where the parameter is declared.
    setReferenceFactory(referenceFactory);
  }


  private static final String LONG_LABEL =
    AdfcSourceArb.getString(79);

  private static final String LONG_LABEL_UNKNOWN_TYPE =
    AdfcSourceArb.getString(80);

}
