/*
 * Holds the Japanese display strings for a flat editor of task-flow settings, with labels, tab
 * names, section headers, table column names, menu entries and add/delete action names. Each
 * public int constant is the position of its string in the private contents array, and getContents
 * exposes that array. A caller looks up text by one of these constants. The trailing comment on
 * each array element names the constant it belongs to, so keys and entries must stay in the same
 * order.
 */
package oracle.adfdt.controller.adfc.flateditor.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can replace getContents or add entries; all text comes from the
 * single static array below.
 */
public final class AdfcFlatEditorArb_ja extends ArrayResourceBundle
{
  /**
   * Returns the static array itself, not a copy, so every caller shares one instance, and a write
   * into it would change the text for all users of this class.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The keys run without gaps from 0 to 82, one per element of contents. Inserting a key in the
   * middle shifts every later position. A new string therefore goes at the end, both as the next
   * number here and as the last array element. As static final ints, these values are compile-time
   * constants that Java copies into calling classes, so renumbering requires recompiling every
   * class that uses them.
   */
  public static final int MENU_LABEL = 0;
  public static final int CRITICAL_LABEL = 1;
  public static final int DEFAULTACTIVITY_LABEL = 2;
  public static final int DESCRIPTION_LABEL = 3;
  public static final int DISPLAYNAME_LABEL = 4;
  public static final int EXCEPTIONHANDLER_LABEL = 5;
  public static final int FINALIZER_LABEL = 6;
  public static final int INITIALIZER_LABEL = 7;
  public static final int LARGE_ICON_LABEL = 8;
  /**
   * This key is the dialog title that sits between the field labels (0 to 21) and the tab names
   * that start at 23; moving it would shift both ranges.
   */
  public static final int LIBRARY_INTERNAL_LABEL = 9;
  public static final int NO_SAVE_POINT_LABEL = 10;
  public static final int SAVE_POINT_RESTORE_FINALIZER_LABEL = 11;
  public static final int SMALL_ICON_LABEL = 12;
  public static final int TASKFLOWNAME_LABEL = 13;
  public static final int TASKFLOW_REENTRY_LABEL = 14;
  public static final int TASKFLOW_TEMPLATE_FILE_LABEL = 15;
  public static final int TASKFLOW_TEMPLATE_ID_LABEL = 16;
  public static final int TRAIN_LABEL = 17;
  public static final int TRANSACTION_LABEL = 18;
  public static final int TRANSPORT_GUARANTEE_LABEL = 19;
  /**
   * Several headers repeat a tab name's text (e.g. key 23 and key 33 are both "アクティビティ"). They are
   * still separate keys and entries, so changing one leaves the other as it was.
   */
  public static final int URL_INVOKE_LABEL = 20;
  public static final int USE_PAGE_FRAGMENTS_LABEL = 21;
  public static final int EXPRESSION_BUILDER_DIALOG_TITLE = 22;
  public static final int ACTIVITIES_TAB_NAME = 23;
  public static final int BEHAVIOR_TAB_NAME = 24;
  public static final int CONTROLFLOWS_TAB_NAME = 25;
  public static final int DESCRIPTION_TAB_NAME = 26;
  public static final int GENERAL_TAB_NAME = 27;
  /**
   * This is the only entry with a {0} placeholder, so a caller must substitute an argument before
   * showing it. The other entries contain no placeholders.
   */
  public static final int MANAGEDBEANS_TAB_NAME = 28;
  public static final int METADATARESOURCES_TAB_NAME = 29;
  public static final int MISC_TAB_NAME = 30;
  public static final int PARAMETERS_TAB_NAME = 31;
  public static final int SECURITY_TAB_NAME = 32;
  public static final int ACTIVITIES_TABLE_HEADER = 33;
  public static final int BASED_ON_TEMPLATE_HEADER = 34;
  /**
   * The column names for different tables are kept as separate keys even where the text is the
   * same. For example, keys 48, 54, 58, 61 and 67 all hold "名前 *", while key 65 holds "名前" without
   * the asterisk.
   */
  public static final int BEHAVIOR_HEADER = 35;
  public static final int CONTROL_FLOW_RULES_TABLE_HEADER = 36;
  public static final int DESCRIPTION_HEADER = 37;
  public static final int GENERAL_HEADER = 38;
  public static final int MANAGED_BEANS_TABLE_HEADER = 39;
  public static final int MANAGED_PROPERTIES_TABLE_HEADER = 40;
  public static final int MANAGED_PROPERTIES_QUALIFIED_TABLE_HEADER = 41;
  public static final int METADATA_RESOURCES_TABLE_HEADER = 42;
  public static final int INPUT_PARAMETERS_TABLE_HEADER = 43;
  public static final int RETURN_VALUES_TABLE_HEADER = 44;
  public static final int SECURITY_HEADER = 45;
  public static final int TRANSACTION_HEADER = 46;
  public static final int VISIBILITY_HEADER = 47;
  public static final int ACTIVITY_NAME_COLUMN_NAME = 48;
  public static final int ACTIVITY_TYPE_COLUMN_NAME = 49;
  public static final int CLASS_COLUMN_NAME = 50;
  public static final int FROM_ACTION_COLUMN_NAME = 51;
  public static final int FROM_ACTIVITY_COLUMN_NAME = 52;
  public static final int FROM_OUTCOME_COLUMN_NAME = 53;
  public static final int INPUT_PARAMETER_NAME_COLUMN_NAME = 54;
  public static final int INPUT_PARAMETER_CLASS_COLUMN_NAME = 55;
  public static final int INPUT_PARAMETER_VALUE_COLUMN_NAME = 56;
  public static final int INPUT_PARAMETER_REQUIRED_COLUMN_NAME = 57;
  public static final int MANAGED_BEAN_NAME_COLUMN_NAME = 58;
  public static final int MANAGED_BEAN_CLASS_COLUMN_NAME = 59;
  /**
   * The menu labels for adding activities run from 73 to 80, and the generic add and delete action
   * names follow at 81 and 82.
   */
  public static final int MANAGED_BEAN_SCOPE_COLUMN_NAME = 60;
  public static final int MANAGED_PROPERTY_NAME_COLUMN_NAME = 61;
  public static final int MANAGED_PROPERTY_CLASS_COLUMN_NAME = 62;
  public static final int MANAGED_PROPERTY_VALUE_COLUMN_NAME = 63;
  public static final int METADATA_RESOURCE_COLUMN_NAME = 64;
  public static final int NAME_COLUMN_NAME = 65;
  public static final int REQUIRED_COLUMN_NAME = 66;
  public static final int RETURN_VALUE_NAME_COLUMN_NAME = 67;
  public static final int RETURN_VALUE_CLASS_COLUMN_NAME = 68;
  public static final int RETURN_VALUE_VALUE_COLUMN_NAME = 69;
  public static final int SCOPE_COLUMN_NAME = 70;
  public static final int TO_ACTIVITY_COLUMN_NAME = 71;
  public static final int VALUE_COLUMN_NAME = 72;
  public static final int ADD_METHOD_CALL_ACTIVITY_MENU = 73;
  public static final int ADD_PARENT_ACTION_ACTIVITY_MENU = 74;
  public static final int ADD_URLVIEW_ACTIVITY_MENU = 75;
  public static final int ADD_ROUTER_ACTIVITY_MENU = 76;
  public static final int ADD_SAVEPOINT_RESTORE_ACTIVITY_MENU = 77;
  public static final int ADD_TASKFLOW_CALL_ACTIVITY_MENU = 78;
  public static final int ADD_TASKFLOW_RETURN_ACTIVITY_MENU = 79;
  public static final int ADD_VIEW_ACTIVITY_MENU = 80;
  public static final int ADD_ACTION_NAME = 81;
  public static final int DELETE_ACTION_NAME = 82;
  /**
   * Element i must be the string for the constant whose value is i. The array has exactly 83
   * elements, matching keys 0 to 82. If the array were shorter, a lookup by a trailing key would
   * fall outside its bounds. An extra element would have no constant pointing to it.
   */
  private static final Object[] contents = {
    "概要", //MENU_LABEL
    "重要", //CRITICAL_LABEL
    "デフォルト・アクティビティ:", //DEFAULTACTIVITY_LABEL
    "説明:", //DESCRIPTION_LABEL
    "表示名:", //DISPLAYNAME_LABEL
    "例外ハンドラ:", //EXCEPTIONHANDLER_LABEL
    "ファイナライザ:", //FINALIZER_LABEL
    "イニシャライザ:", //INITIALIZER_LABEL
    "大きいアイコン:", //LARGE_ICON_LABEL
    "ライブラリ内部", //LIBRARY_INTERNAL_LABEL
    "セーブポイントなし", //NO_SAVE_POINT_LABEL
    "セーブポイント・リストア・ファイナライザ:", //SAVE_POINT_RESTORE_FINALIZER_LABEL
    "小さいアイコン:", //SMALL_ICON_LABEL
    "タスク・フローID *:", //TASKFLOWNAME_LABEL
    "タスク・フローの再入力:", //TASKFLOW_REENTRY_LABEL
    "テンプレート・ファイル名に基づく:", //TASKFLOW_TEMPLATE_FILE_LABEL
    "テンプレートIDに基づく:", //TASKFLOW_TEMPLATE_ID_LABEL
    "トレイン", //TRAIN_LABEL
    "トランザクション:", //TRANSACTION_LABEL
    "転送保証:", //TRANSPORT_GUARANTEE_LABEL
    "URL起動:", //URL_INVOKE_LABEL
    "ページ・フラグメントの使用", //USE_PAGE_FRAGMENTS_LABEL
    "式ビルダー", //EXPRESSION_BUILDER_DIALOG_TITLE
    "アクティビティ", //ACTIVITIES_TAB_NAME
    "動作", //BEHAVIOR_TAB_NAME
    "制御フロー", //CONTROLFLOWS_TAB_NAME
    "説明", //DESCRIPTION_TAB_NAME
    "一般", //GENERAL_TAB_NAME
    "マネージドBean", //MANAGEDBEANS_TAB_NAME
    "メタデータ・リソース", //METADATARESOURCES_TAB_NAME
    "その他", //MISC_TAB_NAME
    "パラメータ", //PARAMETERS_TAB_NAME
    "セキュリティ", //SECURITY_TAB_NAME
    "アクティビティ", //ACTIVITIES_TABLE_HEADER
    "テンプレートに基づく", //BASED_ON_TEMPLATE_HEADER
    "動作", //BEHAVIOR_HEADER
    "制御フロー", //CONTROL_FLOW_RULES_TABLE_HEADER
    "説明", //DESCRIPTION_HEADER
    "一般", //GENERAL_HEADER
    "マネージドBean", //MANAGED_BEANS_TABLE_HEADER
    "管理プロパティ", //MANAGED_PROPERTIES_TABLE_HEADER
    "管理プロパティ: {0}", //MANAGED_PROPERTIES_QUALIFIED_TABLE_HEADER
    "メタデータ・リソース", //METADATA_RESOURCES_TABLE_HEADER
    "入力パラメータの定義", //INPUT_PARAMETERS_TABLE_HEADER
    "戻り値の定義", //RETURN_VALUES_TABLE_HEADER
    "セキュリティ", //SECURITY_HEADER
    "トランザクション", //TRANSACTION_HEADER
    "可視性", //VISIBILITY_HEADER
    "名前 *", //ACTIVITY_NAME_COLUMN_NAME
    "アクティビティ・タイプ", //ACTIVITY_TYPE_COLUMN_NAME
    "クラス", //CLASS_COLUMN_NAME
    "アクション(自)", //FROM_ACTION_COLUMN_NAME
    "アクティビティ(自)", //FROM_ACTIVITY_COLUMN_NAME
    "結果(自)", //FROM_OUTCOME_COLUMN_NAME
    "名前 *", //INPUT_PARAMETER_NAME_COLUMN_NAME
    "クラス", //INPUT_PARAMETER_CLASS_COLUMN_NAME
    "値", //INPUT_PARAMETER_VALUE_COLUMN_NAME
    "必須", //INPUT_PARAMETER_REQUIRED_COLUMN_NAME
    "名前 *", //MANAGED_BEAN_NAME_COLUMN_NAME
    "クラス *", //MANAGED_BEAN_CLASS_COLUMN_NAME
    "スコープ *", //MANAGED_BEAN_SCOPE_COLUMN_NAME
    "名前 *", //MANAGED_PROPERTY_NAME_COLUMN_NAME
    "クラス", //MANAGED_PROPERTY_CLASS_COLUMN_NAME
    "値", //MANAGED_PROPERTY_VALUE_COLUMN_NAME
    "メタデータ・リソース", //METADATA_RESOURCE_COLUMN_NAME
    "名前", //NAME_COLUMN_NAME
    "必須", //REQUIRED_COLUMN_NAME
    "名前 *", //RETURN_VALUE_NAME_COLUMN_NAME
    "クラス", //RETURN_VALUE_CLASS_COLUMN_NAME
    "値 *", //RETURN_VALUE_VALUE_COLUMN_NAME
    "スコープ", //SCOPE_COLUMN_NAME
    "アクティビティ(至)", //TO_ACTIVITY_COLUMN_NAME
    "値", //VALUE_COLUMN_NAME
    "メソッド・コール", //ADD_METHOD_CALL_ACTIVITY_MENU
    "親アクション", //ADD_PARENT_ACTION_ACTIVITY_MENU
    "URLビュー", //ADD_URLVIEW_ACTIVITY_MENU
    "ルーター", //ADD_ROUTER_ACTIVITY_MENU
    "セーブポイント・リストア", //ADD_SAVEPOINT_RESTORE_ACTIVITY_MENU
    "タスク・フロー・コール", //ADD_TASKFLOW_CALL_ACTIVITY_MENU
    "タスク・フロー・リターン", //ADD_TASKFLOW_RETURN_ACTIVITY_MENU
    "ビュー", //ADD_VIEW_ACTIVITY_MENU
    "追加", //ADD_ACTION_NAME
    "削除" //DELETE_ACTION_NAME
  };
}
