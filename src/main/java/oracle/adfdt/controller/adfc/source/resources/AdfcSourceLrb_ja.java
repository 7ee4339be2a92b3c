/*
 * Supplies Japanese text for the ADF task flow editor by mapping string keys to translated labels,
 * descriptions and audit messages. Each public constant holds a string equal to its own name, so a
 * caller can pass the constant to getString instead of typing the key. The lookup itself runs
 * through getContents, which hands the contents table to ListResourceBundle. ListResourceBundle
 * builds its key-to-value map from that table on the first lookup. Keys this table lacks fall
 * through to whatever parent bundle ResourceBundle.getBundle has chained. Message values carry
 * numbered placeholders such as {0} and {1} and doubled apostrophes, which is the pattern syntax
 * of java.text.MessageFormat.
 */
package oracle.adfdt.controller.adfc.source.resources;

import java.util.ListResourceBundle;

/**
 * Japanese resources for the ADF task flow source elements and audit rules.
 */
public class AdfcSourceLrb_ja extends ListResourceBundle
{

  /* Categories */
  static public final String PI_CATEGORY_BEHAVIOR = "PI_CATEGORY_BEHAVIOR";
  /**
   * Each PI_CATEGORY key resolves to a short Japanese category title in contents. This one maps to
   * ブックマーク (bookmark).
   */
  static public final String PI_CATEGORY_BOOKMARK = "PI_CATEGORY_BOOKMARK";
  /**
   * Maps to 説明 (description), the same text that PI_DISPLAY_GROUP_DESCRIPTION maps to. The two
   * keys are separate rows, so changing one translation leaves the other as it is.
   */
  static public final String PI_CATEGORY_DESCRIPTION = "PI_CATEGORY_DESCRIPTION";
  /**
   * Maps to 一般 (general). The constant's value must match the first element of its contents row
   * exactly, case included. Otherwise getString throws MissingResourceException, unless a parent
   * bundle supplies the key.
   */
  static public final String PI_CATEGORY_GENERAL = "PI_CATEGORY_GENERAL";
  /**
   * Maps to リスナー (listeners).
   */
  static public final String PI_CATEGORY_LISTENERS = "PI_CATEGORY_LISTENERS";
  /**
   * Maps to マネージドBean, which mixes katakana with the Latin word Bean. Both parts are part of the
   * stored value.
   */
  static public final String PI_CATEGORY_MANAGED_BEANS = "PI_CATEGORY_MANAGED_BEANS";
  /**
   * Maps to メタデータ・リソース. The middle dot ・ separates the loanwords and is an ordinary character in
   * the value.
   */
  static public final String PI_CATEGORY_METADATA_RESOURCES = "PI_CATEGORY_METADATA_RESOURCES";
  /**
   * Maps to ページ・パラメータ, which is kept distinct from the plain パラメータ of PI_CATEGORY_PARAMETERS.
   */
  static public final String PI_CATEGORY_PAGE_PARAMETERS = "PI_CATEGORY_PAGE_PARAMETERS";
  static public final String PI_CATEGORY_PARAMETERS = "PI_CATEGORY_PARAMETERS";
  /**
   * Maps to セキュリティ (security).
   */
  static public final String PI_CATEGORY_SECURITY = "PI_CATEGORY_SECURITY";
  /**
   * Maps to トレイン・ストップ, the same wording that TRAIN_STOP_SHORT_DISPLAY_NAME uses further down the
   * table.
   */
  static public final String PI_CATEGORY_TRAIN_STOP = "PI_CATEGORY_TRAIN_STOP";

  /* Display groups */
  static public final String PI_DISPLAY_GROUP_CONTROL_FLOW_CASE = "PI_DISPLAY_GROUP_CONTROL_FLOW_CASE";
  /**
   * Maps to 制御フロー・ルール. Its row sits in the PI_DISPLAY_GROUP block at the top of contents, in the
   * order these constants are declared, but ListResourceBundle does not depend on row order.
   */
  static public final String PI_DISPLAY_GROUP_CONTROL_FLOW_RULE = "PI_DISPLAY_GROUP_CONTROL_FLOW_RULE";
  static public final String PI_DISPLAY_GROUP_DESCRIPTION = "PI_DISPLAY_GROUP_DESCRIPTION";
  /**
   * Resolves to 結果*. The trailing asterisk is part of the stored value and is returned as is.
   */
  static public final String PI_DISPLAY_GROUP_OUTCOME = "PI_DISPLAY_GROUP_OUTCOME";
  /**
   * Resolves to a label in which the Japanese brackets 「」 wrap the run-as phrase. Those brackets
   * are plain characters, not pattern syntax, so they appear unchanged even if the text goes
   * through MessageFormat.
   */
  static public final String PI_DISPLAY_GROUP_RUN_AS_DIALOG = "PI_DISPLAY_GROUP_RUN_AS_DIALOG";
  /**
   * Maps to トランザクション (transaction), the same text as TRANSACTION_SHORT_DISPLAY_NAME.
   */
  static public final String PI_DISPLAY_GROUP_TRANSACTION = "PI_DISPLAY_GROUP_TRANSACTION";
  /**
   * Maps to タスク・フロー参照, the same text as TASK_FLOW_REFERENCE_SHORT_DISPLAY_NAME.
   */
  static public final String PI_DISPLAY_GROUP_TASK_FLOW_REFERENCE = "PI_DISPLAY_GROUP_TASK_FLOW_REFERENCE";
  /**
   * Maps to テンプレートに基づく, a phrase meaning "based on template" rather than a noun.
   */
  static public final String PI_DISPLAY_GROUP_TEMPLATE_REFERENCE = "PI_DISPLAY_GROUP_TEMPLATE_REFERENCE";
  /**
   * Maps to 可視性 (visibility), matching VISIBILITY_SHORT_DISPLAY_NAME.
   */
  static public final String PI_DISPLAY_GROUP_VISIBILITY = "PI_DISPLAY_GROUP_VISIBILITY";

  /* Audit Rules and messages */
  static public final String UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_LABEL =
    "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_LABEL";
  /**
   * Audit rules come as triples: LABEL names the rule, DESCRIPTION explains it, and MESSAGE
   * reports a single finding. This description contains no placeholders, so it can be shown
   * without formatting.
   */
  static public final String UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_DESCRIPTION =
    "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_DESCRIPTION";
  /**
   * The message uses {0} for the task flow binding name. Under MessageFormat, ''{0}'' gives the
   * argument wrapped in single quotes: binding "tf1" yields タスク・フロー・バインディング'tf1'は…. If the string
   * is shown without MessageFormat, the doubled quotes and braces appear literally.
   */
  static public final String UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_MESSAGE =
    "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_MESSAGE";

  /**
   * Label for the rule that reports an outcome not found in an activity. The matching description
   * and message keys follow.
   */
  static public final String OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_LABEL =
    "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_LABEL";
  /**
   * Plain sentence with no placeholders. It says the outcome is not found in the referenced
   * activity.
   */
  static public final String OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_DESCRIPTION =
    "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_DESCRIPTION";
  /**
   * Placeholder numbers are argument indexes, not positions, and here {1} (the activity) comes
   * before {0} (the outcome). With arguments ("done", "view1") the text becomes
   * アクティビティ'view1'に結果'done'が見つかりません, so callers must pass the outcome first.
   */
  static public final String OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_MESSAGE =
    "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_MESSAGE";

  /**
   * Label for the rule that flags elements without a customization ID.
   */
  static public final String CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_LABEL =
    "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_LABEL";
  /**
   * Description with no placeholders. It says the application is set up for customization but an
   * element lacks a customization ID.
   */
  static public final String CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_DESCRIPTION =
    "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_DESCRIPTION";
  /**
   * The message puts {0}, the element, after a colon and inside ''…''. An element named "view1"
   * yields カスタマイズIDが次の要素に定義されていません: 'view1'.
   */
  static public final String CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_MESSAGE =
    "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_MESSAGE";

    // Add Customization ID transform
  static public final String ADD_CUSTOMIZATION_ID_TRANSFORM_LABEL = "ADD_CUSTOMIZATION_ID_TRANSFORM_LABEL";
  /**
   * Transforms have a LABEL and a DESCRIPTION but no MESSAGE key. They carry no placeholders and
   * need no formatting.
   */
  static public final String ADD_CUSTOMIZATION_ID_TRANSFORM_DESCRIPTION = "ADD_CUSTOMIZATION_ID_TRANSFORM_DESCRIPTION";

    // Add All Customization ID transform
  static public final String ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_LABEL = "ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_LABEL";
  /**
   * Description for the add-all action. It says IDs are added to every element that does not yet
   * define one, which sets it apart from the single-element transform above.
   */
  static public final String ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_DESCRIPTION =
    "ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_DESCRIPTION";

  // EL Expression Builder transform
  static public final String EL_EXPRESSION_BUILDER_TRANSFORM_LABEL = "EL_EXPRESSION_BUILDER_TRANSFORM_LABEL";
  /**
   * Description for the EL expression builder action. The matching label value, 式ビルダー..., ends in
   * three ASCII periods as literal text.
   */
  static public final String EL_EXPRESSION_BUILDER_TRANSFORM_DESCRIPTION = "EL_EXPRESSION_BUILDER_TRANSFORM_DESCRIPTION";

  // EL Expression Not Expected audit rule
  static public final String EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_LABEL = "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_LABEL";
  /**
   * Description with no placeholders. It says an EL expression was given where one is not
   * expected.
   */
  static public final String EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION =
    "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION";
  /**
   * Message with {0} for the offending expression. The argument "#{x}" yields EL式は要求されていません:
   * '#{x}'. The braces inside the argument are not parsed, because MessageFormat only parses the
   * pattern.
   */
  static public final String EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_MESSAGE =
    "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_MESSAGE";

  // EL Syntax Error audit rule
  static public final String EL_SYNTAX_ERROR_AUDIT_RULE_LABEL = "EL_SYNTAX_ERROR_AUDIT_RULE_LABEL";
  /**
   * Description with no placeholders for the EL syntax error rule.
   */
  static public final String EL_SYNTAX_ERROR_AUDIT_RULE_DESCRIPTION = "EL_SYNTAX_ERROR_AUDIT_RULE_DESCRIPTION";
  /**
   * Message with {0} for the error detail, placed after the colon. Detail "abc" yields EL構文エラー:
   * 'abc'.
   */
  static public final String EL_SYNTAX_ERROR_AUDIT_RULE_MESSAGE = "EL_SYNTAX_ERROR_AUDIT_RULE_MESSAGE";

  // EL Unknown Token audit rule
  static public final String EL_UNKNOWN_TOKEN_AUDIT_RULE_LABEL = "EL_UNKNOWN_TOKEN_AUDIT_RULE_LABEL";
  /**
   * Description with no placeholders for the unknown EL token rule.
   */
  static public final String EL_UNKNOWN_TOKEN_AUDIT_RULE_DESCRIPTION = "EL_UNKNOWN_TOKEN_AUDIT_RULE_DESCRIPTION";
  /**
   * Message with {0} for the token. Token "foo" yields ELトークン'foo'が不明です.
   */
  static public final String EL_UNKNOWN_TOKEN_AUDIT_RULE_MESSAGE = "EL_UNKNOWN_TOKEN_AUDIT_RULE_MESSAGE";

  // grammar syntax extension
  static public final String ADFC_CONFIG_GRAMMAR_NAME = "ADFC_CONFIG_GRAMMAR_NAME";
  /**
   * Maps to ADFタスク・フロー. That is the same text as ADFC_CONFIG_GRAMMAR_NAME and
   * ADF_TASK_FLOW_CATEGORY_DISPLAY_NAME, each held in its own row.
   */
  static public final String ADFC_CONFIG_MEDIUM_DISPLAY_NAME = "ADFC_CONFIG_MEDIUM_DISPLAY_NAME";
  /**
   * Maps to ADF Mobileクライアント・タスク・フロー.
   */
  static public final String NMC_CONFIG_GRAMMAR_NAME = "NMC_CONFIG_GRAMMAR_NAME";
  /**
   * Shares its value with NMC_CONFIG_GRAMMAR_NAME and NMC_TASK_FLOW_CATEGORY_DISPLAY_NAME. Each is
   * a separate row, so all three must be edited to change the wording everywhere.
   */
  static public final String NMC_CONFIG_MEDIUM_DISPLAY_NAME = "NMC_CONFIG_MEDIUM_DISPLAY_NAME";

  /**
   * Maps to ADFタスク・フロー, the same value as the ADFC_CONFIG grammar entries.
   */
  static public final String ADF_TASK_FLOW_CATEGORY_DISPLAY_NAME = "ADF_TASK_FLOW_CATEGORY_DISPLAY_NAME";
  /**
   * Maps to ADF Mobileクライアント・タスク・フロー, matching the NMC_CONFIG entries.
   */
  static public final String NMC_TASK_FLOW_CATEGORY_DISPLAY_NAME = "NMC_TASK_FLOW_CATEGORY_DISPLAY_NAME";

  /**
   * Maps to ソース要素 (source elements).
   */
  static public final String SOURCE_ELEMENTS_CATEGORY_DISPLAY_NAME = "SOURCE_ELEMENTS_CATEGORY_DISPLAY_NAME";

  // Property-Inspector fields

  static public final String ACTIVITY_ID_SHORT_DISPLAY_NAME = "ACTIVITY_ID_SHORT_DISPLAY_NAME";

  /**
   * Pairs with ACTIVITY_ID_SHORT_DISPLAY_NAME. The DISPLAY_NAME key gives the short field label
   * アクティビティID, and this DESCRIPTION key gives the full sentence explaining the field. Each
   * property-inspector constant below comes in the same label-then-description pair.
   */
  static public final String ACTIVITY_ID_SHORT_DESCRIPTION = "ACTIVITY_ID_SHORT_DESCRIPTION";

  /**
   * Resolves to ADFc構成. The lowercase c is kept as written.
   */
  static public final String ADFC_CONFIG_SHORT_DISPLAY_NAME = "ADFC_CONFIG_SHORT_DISPLAY_NAME";

  /**
   * The description calls this the root element of an ADF task flow source file and the container
   * for unbounded task flow elements. It ends in the Japanese full stop 。.
   */
  static public final String ADFC_CONFIG_SHORT_DESCRIPTION = "ADFC_CONFIG_SHORT_DESCRIPTION";

  /**
   * Resolves to リスナーの後 (after listener).
   */
  static public final String AFTER_LISTENER_SHORT_DISPLAY_NAME = "AFTER_LISTENER_SHORT_DISPLAY_NAME";

  /**
   * The description says the Java method is called after a given task flow is called.
   */
  static public final String AFTER_LISTENER_SHORT_DESCRIPTION = "AFTER_LISTENER_SHORT_DESCRIPTION";

  /**
   * Resolves to リスナーの前 (before listener).
   */
  static public final String BEFORE_LISTENER_SHORT_DISPLAY_NAME = "BEFORE_LISTENER_SHORT_DISPLAY_NAME";

  /**
   * The description says the Java method is called before a given task flow is called.
   */
  static public final String BEFORE_LISTENER_SHORT_DESCRIPTION = "BEFORE_LISTENER_SHORT_DESCRIPTION";

  /**
   * Resolves to the generic メソッド, the same text that METHOD_SHORT_DISPLAY_NAME maps to. The two
   * fields therefore share a label, and only their descriptions tell them apart.
   */
  static public final String BOOKMARK_METHOD_SHORT_DISPLAY_NAME = "BOOKMARK_METHOD_SHORT_DISPLAY_NAME";

  /**
   * The description says the method runs after the controller updates the application model with
   * the bookmark URL parameter values.
   */
  static public final String BOOKMARK_METHOD_SHORT_DESCRIPTION = "BOOKMARK_METHOD_SHORT_DESCRIPTION";

  /**
   * Resolves to ブックマーク, the same text as PI_CATEGORY_BOOKMARK.
   */
  static public final String BOOKMARK_SHORT_DISPLAY_NAME = "BOOKMARK_SHORT_DISPLAY_NAME";

  /**
   * The description says the view activity can be bookmarked.
   */
  static public final String BOOKMARK_SHORT_DESCRIPTION = "BOOKMARK_SHORT_DESCRIPTION";

  /**
   * Resolves to コンバータ. CONVERTER_SHORT_DISPLAY_NAME and
   * INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DISPLAY_NAME map to the same text.
   */
  static public final String BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DISPLAY_NAME =
    "BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DISPLAY_NAME";

  /**
   * The description names the bookmark URL parameter converter and ends with 。.
   */
  static public final String BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DESCRIPTION =
    "BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DESCRIPTION";

  /**
   * Resolves to 名前 (name). Several other NAME display keys in contents share this label, such as
   * INPUT_PARAMETER_NAME and RETURN_VALUE_NAME.
   */
  static public final String BOOKMARK_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME =
    "BOOKMARK_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME";

  /**
   * The description names the bookmark URL parameter name.
   */
  static public final String BOOKMARK_URL_PARAMETER_NAME_SHORT_DESCRIPTION =
    "BOOKMARK_URL_PARAMETER_NAME_SHORT_DESCRIPTION";

  /**
   * Resolves to URLパラメータ, which URL_VIEW_URL_PARAMETER_SHORT_DISPLAY_NAME also uses.
   */
  static public final String BOOKMARK_URL_PARAMETER_SHORT_DISPLAY_NAME =
    "BOOKMARK_URL_PARAMETER_SHORT_DISPLAY_NAME";

  /**
   * The description names the bookmark URL parameter itself.
   */
  static public final String BOOKMARK_URL_PARAMETER_SHORT_DESCRIPTION =
    "BOOKMARK_URL_PARAMETER_SHORT_DESCRIPTION";

  /**
   * Resolves to 値 (value). Many VALUE display keys in contents map to this same single character.
   */
  static public final String BOOKMARK_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME =
    "BOOKMARK_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME";

  /**
   * The description names the bookmark URL parameter value.
   */
  static public final String BOOKMARK_URL_PARAMETER_VALUE_SHORT_DESCRIPTION =
    "BOOKMARK_URL_PARAMETER_VALUE_SHORT_DESCRIPTION";

  /**
   * Resolves to ケース (case).
   */
  static public final String CASE_SHORT_DISPLAY_NAME = "CASE_SHORT_DISPLAY_NAME";

  /**
   * The description says a case holds a router expression and its matching outcome.
   */
  static public final String CASE_SHORT_DESCRIPTION = "CASE_SHORT_DESCRIPTION";

  /**
   * Resolves to コミット (commit).
   */
  static public final String COMMIT_SHORT_DISPLAY_NAME = "COMMIT_SHORT_DISPLAY_NAME";

  /**
   * Two sentences: the second says to choose commit only when the task flow supports creating a
   * new transaction on entry. ROLLBACK_SHORT_DESCRIPTION repeats this pattern.
   */
  static public final String COMMIT_SHORT_DESCRIPTION = "COMMIT_SHORT_DESCRIPTION";

  /**
   * Resolves to 制御フロー・ケース, the same text as PI_DISPLAY_GROUP_CONTROL_FLOW_CASE.
   */
  static public final String CONTROL_FLOW_CASE_SHORT_DISPLAY_NAME = "CONTROL_FLOW_CASE_SHORT_DISPLAY_NAME";

  /**
   * The description says the case decides how control flow starting at one activity moves to
   * another activity in the task flow.
   */
  static public final String CONTROL_FLOW_CASE_SHORT_DESCRIPTION = "CONTROL_FLOW_CASE_SHORT_DESCRIPTION";

  /**
   * Resolves to 制御フロー・ルール, the same text as PI_DISPLAY_GROUP_CONTROL_FLOW_RULE.
   */
  static public final String CONTROL_FLOW_RULE_SHORT_DISPLAY_NAME = "CONTROL_FLOW_RULE_SHORT_DISPLAY_NAME";

  /**
   * The description says the rule governs how control flow moves from one activity to another
   * within the task flow.
   */
  static public final String CONTROL_FLOW_RULE_SHORT_DESCRIPTION = "CONTROL_FLOW_RULE_SHORT_DESCRIPTION";

  /**
   * Resolves to コンバータ, shared with the bookmark and input-parameter converter labels.
   */
  static public final String CONVERTER_SHORT_DISPLAY_NAME = "CONVERTER_SHORT_DISPLAY_NAME";

  /**
   * The description names a parameter converter.
   */
  static public final String CONVERTER_SHORT_DESCRIPTION = "CONVERTER_SHORT_DESCRIPTION";

  /**
   * Resolves to the bare Latin text ID, the same value as
   * TASK_FLOW_REFERENCE_ID_SHORT_DISPLAY_NAME.
   */
  static public final String CUSTOMIZATION_ID_SHORT_DISPLAY_NAME = "CUSTOMIZATION_ID_SHORT_DISPLAY_NAME";

  /**
   * The description says the ID uniquely identifies customizable metadata.
   */
  static public final String CUSTOMIZATION_ID_SHORT_DESCRIPTION = "CUSTOMIZATION_ID_SHORT_DESCRIPTION";

  /**
   * Resolves to クリティカル (critical).
   */
  static public final String CRITICAL_SHORT_DISPLAY_NAME = "CRITICAL_SHORT_DISPLAY_NAME";

  /**
   * The description says the task flow performs an implicit save.
   */
  static public final String CRITICAL_SHORT_DESCRIPTION = "CRITICAL_SHORT_DESCRIPTION";

  /**
   * Resolves to データ・コントロール・スコープ. The ISOLATED and SHARED entries further down hold the two choices
   * this scope describes.
   */
  static public final String DATA_CONTROL_SCOPE_SHORT_DISPLAY_NAME = "DATA_CONTROL_SCOPE_SHORT_DISPLAY_NAME";

  /**
   * The description asks whether the task flow uses the same data control frame as its parent.
   */
  static public final String DATA_CONTROL_SCOPE_SHORT_DESCRIPTION = "DATA_CONTROL_SCOPE_SHORT_DESCRIPTION";

  /**
   * Resolves to デフォルト・アクティビティ.
   */
  static public final String DEFAULT_ACTIVITY_SHORT_DISPLAY_NAME = "DEFAULT_ACTIVITY_SHORT_DISPLAY_NAME";

  /**
   * The description says this is the first activity run in the task flow.
   */
  static public final String DEFAULT_ACTIVITY_SHORT_DESCRIPTION = "DEFAULT_ACTIVITY_SHORT_DESCRIPTION";

  /**
   * Resolves to デフォルト結果 (default outcome).
   */
  static public final String DEFAULT_OUTCOME_SHORT_DISPLAY_NAME = "DEFAULT_OUTCOME_SHORT_DISPLAY_NAME";

  /**
   * The description says the default outcome is returned when no router expression evaluates to
   * true.
   */
  static public final String DEFAULT_OUTCOME_SHORT_DESCRIPTION = "DEFAULT_OUTCOME_SHORT_DESCRIPTION";

  /**
   * Resolves to 説明, the third key in the table with this value.
   */
  static public final String DESCRIPTION_SHORT_DISPLAY_NAME = "DESCRIPTION_SHORT_DISPLAY_NAME";

  /**
   * The description says it holds a short description.
   */
  static public final String DESCRIPTION_SHORT_DESCRIPTION = "DESCRIPTION_SHORT_DESCRIPTION";

  /**
   * Resolves to ダイアログ戻り値 (dialog return value).
   */
  static public final String DIALOG_RETURN_VALUE_SHORT_DISPLAY_NAME = "DIALOG_RETURN_VALUE_SHORT_DISPLAY_NAME";

  /**
   * The description says it gives the return value when the dialog ends.
   */
  static public final String DIALOG_RETURN_VALUE_SHORT_DESCRIPTION = "DIALOG_RETURN_VALUE_SHORT_DESCRIPTION";

  /**
   * Resolves to 表示名 (display name).
   */
  static public final String DISPLAY_NAME_SHORT_DISPLAY_NAME = "DISPLAY_NAME_SHORT_DISPLAY_NAME";

  /**
   * The description says it gives the display name.
   */
  static public final String DISPLAY_NAME_SHORT_DESCRIPTION = "DISPLAY_NAME_SHORT_DESCRIPTION";

  /**
   * Resolves to 表示タイプ. The choices this field describes have their own rows, INLINE_POPUP and
   * EXTERNAL_WINDOW.
   */
  static public final String DISPLAY_TYPE_SHORT_DISPLAY_NAME = "DISPLAY_TYPE_SHORT_DISPLAY_NAME";

  /**
   * The description says a task flow call activity runs either as an inline popup or as an
   * external window.
   */
  static public final String DISPLAY_TYPE_SHORT_DESCRIPTION = "DISPLAY_TYPE_SHORT_DESCRIPTION";

  /**
   * Resolves to ドキュメント (document), not to a phrase containing reference.
   */
  static public final String DOCUMENT_REFERENCE_SHORT_DISPLAY_NAME = "DOCUMENT_REFERENCE_SHORT_DISPLAY_NAME";

  /**
   * The description says it names a task flow source file.
   */
  static public final String DOCUMENT_REFERENCE_SHORT_DESCRIPTION = "DOCUMENT_REFERENCE_SHORT_DESCRIPTION";

  /**
   * Resolves to 動的タスク・フロー参照 (dynamic task flow reference).
   */
  static public final String DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DISPLAY_NAME =
    "DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DISPLAY_NAME";

  /**
   * The description names the expression for a dynamic reference and ends without 。.
   */
  static public final String DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DESCRIPTION =
    "DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DESCRIPTION";

  /**
   * Resolves to 例外ハンドラ (exception handler).
   */
  static public final String EXCEPTION_HANDLER_SHORT_DISPLAY_NAME = "EXCEPTION_HANDLER_SHORT_DISPLAY_NAME";

  /**
   * The description says it names the activity that handles exceptions.
   */
  static public final String EXCEPTION_HANDLER_SHORT_DESCRIPTION = "EXCEPTION_HANDLER_SHORT_DESCRIPTION";

  /**
   * Resolves to 式 (expression).
   */
  static public final String EXPRESSION_SHORT_DISPLAY_NAME = "EXPRESSION_SHORT_DISPLAY_NAME";

  /**
   * The description calls the expression a boolean router expression.
   */
  static public final String EXPRESSION_SHORT_DESCRIPTION = "EXPRESSION_SHORT_DESCRIPTION";

  /**
   * Resolves to 外部ウィンドウ (external window).
   */
  static public final String EXTERNAL_WINDOW_SHORT_DISPLAY_NAME = "EXTERNAL_WINDOW_SHORT_DISPLAY_NAME";

  /**
   * The description says the task flow call activity runs as an external window.
   */
  static public final String EXTERNAL_WINDOW_SHORT_DESCRIPTION = "EXTERNAL_WINDOW_SHORT_DESCRIPTION";

  /**
   * This is the last constant. FINALIZER_SHORT_DESCRIPTION and each later key in contents have no
   * constant in this class, so callers pass them as literal strings. The lookup works the same
   * either way, because only the key string is compared.
   */
  static public final String FINALIZER_SHORT_DISPLAY_NAME = "FINALIZER_SHORT_DISPLAY_NAME";

    /**
     * ListResourceBundle calls this when the first lookup builds its HashMap. Each row must be a
     * {String key, value} pair, and a null key or value makes that build throw
     * NullPointerException. If a key appeared in two rows, the later row would win, because each
     * put replaces the earlier value.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself. The bundle's map is filled from it only once, so
        // later edits to its rows are not seen by a bundle that is already loaded.
        return contents;
    }

    /**
     * Rows are grouped by the inline comments: categories and display groups, audit rules, grammar
     * names, element labels and descriptions, failover audits, then further audit rules. Order
     * does not affect lookup. Message patterns may reuse an index:
     * BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_MESSAGE places {1} twice, so with ("call1",
     * "tf2") both spots show 'tf2'. REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_MESSAGE lists {1}
     * (task flow) before {0} (parameter).
     */
    static final Object[][] contents = {{"PI_CATEGORY_BEHAVIOR", "動作"},
            {"PI_CATEGORY_BOOKMARK","ブックマーク"},
            {"PI_CATEGORY_DESCRIPTION","説明"},
            {"PI_CATEGORY_GENERAL","一般"},
            {"PI_CATEGORY_LISTENERS","リスナー"},
            {"PI_CATEGORY_MANAGED_BEANS","マネージドBean"},
            {"PI_CATEGORY_METADATA_RESOURCES","メタデータ・リソース"},
            {"PI_CATEGORY_PAGE_PARAMETERS","ページ・パラメータ"},
            {"PI_CATEGORY_PARAMETERS","パラメータ"},
            {"PI_CATEGORY_SECURITY","セキュリティ"},
            {"PI_CATEGORY_TRAIN_STOP","トレイン・ストップ"},
            {"PI_DISPLAY_GROUP_CONTROL_FLOW_CASE","制御フロー・ケース"},
            {"PI_DISPLAY_GROUP_CONTROL_FLOW_RULE","制御フロー・ルール"},
            {"PI_DISPLAY_GROUP_DESCRIPTION","説明"},
            {"PI_DISPLAY_GROUP_OUTCOME","結果*"},
            {"PI_DISPLAY_GROUP_RUN_AS_DIALOG","「別名実行」ダイアログ"},
            {"PI_DISPLAY_GROUP_TRANSACTION","トランザクション"},
            {"PI_DISPLAY_GROUP_TASK_FLOW_REFERENCE","タスク・フロー参照"},
            {"PI_DISPLAY_GROUP_TEMPLATE_REFERENCE","テンプレートに基づく"},
            {"PI_DISPLAY_GROUP_VISIBILITY","可視性"},

            // Audit section
            {"UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_LABEL",
             "参照されないタスク・フロー・バインディング"},
             {"UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_DESCRIPTION",
             "タスク・フロー・バインディングはリージョンによって参照されていません"},
             {"UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_MESSAGE",
             "タスク・フロー・バインディング''{0}''はリージョンによって参照されていませんが、参照タスク・フローは実行されるため、パフォーマンスの低下および意図しない悪影響をもたらす可能性があります"},
             {"OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_LABEL",
              "アクティビティに結果が見つかりません"},
              {"OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_DESCRIPTION",
              "結果が参照アクティビティで見つかりません"},
              {"OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_MESSAGE",
              "アクティビティ''{1}''に結果''{0}''が見つかりません"},
              {"CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_LABEL",
               "カスタマイズIDが定義されていません"},
               {"CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_DESCRIPTION",
               "アプリケーションがカスタマイズ用に設定されていますが、要素にカスタマイズIDがありません"},
               {"CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_MESSAGE",
               "カスタマイズIDが次の要素に定義されていません: ''{0}''"},
               {"ADD_CUSTOMIZATION_ID_TRANSFORM_LABEL", "カスタマイズIDの追加"},
               {"ADD_CUSTOMIZATION_ID_TRANSFORM_DESCRIPTION", "カスタマイズIDを追加します"},
               {"ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_LABEL", "すべてのカスタマイズIDの追加"},
               {"ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_DESCRIPTION",
               "カスタマイズIDがまだ定義されていないすべての要素にカスタマイズIDを追加します"},
               {"EL_EXPRESSION_BUILDER_TRANSFORM_LABEL","式ビルダー..."},
               {"EL_EXPRESSION_BUILDER_TRANSFORM_DESCRIPTION","EL式ビルダーを起動します"},
               {"EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_LABEL","要求されていないEL式"},
               {"EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION","要求されていない場所でEL式が指定されています"},
               {"EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_MESSAGE", "EL式は要求されていません: ''{0}''"},
               {"EL_SYNTAX_ERROR_AUDIT_RULE_LABEL","EL構文エラー"},
               {"EL_SYNTAX_ERROR_AUDIT_RULE_DESCRIPTION","EL式に構文エラーがあります"},
               {"EL_SYNTAX_ERROR_AUDIT_RULE_MESSAGE","EL構文エラー: ''{0}''"},
               {"EL_UNKNOWN_TOKEN_AUDIT_RULE_LABEL","EL不明トークン"},
               {"EL_UNKNOWN_TOKEN_AUDIT_RULE_DESCRIPTION","EL式には不明なトークンがあります"},
               {"EL_UNKNOWN_TOKEN_AUDIT_RULE_MESSAGE","ELトークン''{0}''が不明です"},

               // Standard Grammar Variations
               {"ADFC_CONFIG_GRAMMAR_NAME","ADFタスク・フロー"},
               {"ADFC_CONFIG_MEDIUM_DISPLAY_NAME","ADFタスク・フロー"},
               {"NMC_CONFIG_GRAMMAR_NAME","ADF Mobileクライアント・タスク・フロー"},
               {"NMC_CONFIG_MEDIUM_DISPLAY_NAME","ADF Mobileクライアント・タスク・フロー"},
               {"ADF_TASK_FLOW_CATEGORY_DISPLAY_NAME", "ADFタスク・フロー"},
               {"NMC_TASK_FLOW_CATEGORY_DISPLAY_NAME","ADF Mobileクライアント・タスク・フロー"},
               {"SOURCE_ELEMENTS_CATEGORY_DISPLAY_NAME","ソース要素"},

               // Grammar element display names and descriptions
               {"ACTIVITY_ID_SHORT_DISPLAY_NAME","アクティビティID"},
               {"ACTIVITY_ID_SHORT_DESCRIPTION","アクティビティをそのタスク・フロー内で識別します。"},
               {"ADFC_CONFIG_SHORT_DISPLAY_NAME","ADFc構成"},
               {"ADFC_CONFIG_SHORT_DESCRIPTION","ADFタスク・フロー・ソース・ファイルのルート要素およびバインドなしタスク・フローの要素のコンテナです。"},
               {"AFTER_LISTENER_SHORT_DISPLAY_NAME","リスナーの後"},
               {"AFTER_LISTENER_SHORT_DESCRIPTION","特定のタスク・フローをコールした後に呼び出されるJavaメソッドを指定します。"},
               {"BEFORE_LISTENER_SHORT_DISPLAY_NAME","リスナーの前"},
               {"BEFORE_LISTENER_SHORT_DESCRIPTION","特定のタスク・フローをコールする前に呼び出されるJavaメソッドを指定します。"},
               {"BOOKMARK_METHOD_SHORT_DISPLAY_NAME","メソッド"},
               {"BOOKMARK_METHOD_SHORT_DESCRIPTION","ADFコントローラがアプリケーション・モデルを対応するブックマークURLパラメータ値で更新した後に起動するJavaメソッドを指定します。 "},
               {"BOOKMARK_SHORT_DISPLAY_NAME","ブックマーク"},
               {"BOOKMARK_SHORT_DESCRIPTION","ビュー・アクティビティがブックマーク可能であることを示します。"},
               {"BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DISPLAY_NAME","コンバータ"},
               {"BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DESCRIPTION","ブックマークURLパラメータ・コンバータを指定します。"},
               {"BOOKMARK_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME","名前"},
               {"BOOKMARK_URL_PARAMETER_NAME_SHORT_DESCRIPTION","ブックマークURLパラメータ名を指定します。"},
               {"BOOKMARK_URL_PARAMETER_SHORT_DISPLAY_NAME","URLパラメータ"},
               {"BOOKMARK_URL_PARAMETER_SHORT_DESCRIPTION","ブックマークURLパラメータを指定します。"},
               {"BOOKMARK_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME","値"},
               {"BOOKMARK_URL_PARAMETER_VALUE_SHORT_DESCRIPTION","ブックマークURLパラメータ値を指定します。"},
               {"CASE_SHORT_DISPLAY_NAME","ケース"},
               {"CASE_SHORT_DESCRIPTION","ルーター式および対応する結果を指定します。"},
               {"COMMIT_SHORT_DISPLAY_NAME","コミット"},
               {"COMMIT_SHORT_DESCRIPTION","トランザクションをデータベースへコミットします。コミットは、タスク・フローが新規トランザクションの入力時の作成をサポートしている場合のみ選択してください。"},
               {"CONTROL_FLOW_CASE_SHORT_DISPLAY_NAME","制御フロー・ケース"},
               {"CONTROL_FLOW_CASE_SHORT_DESCRIPTION","あるアクティビティから開始した制御フローがタスク・フロー内の別のアクティビティにどのように移動するかを指定します。"},
               {"CONTROL_FLOW_RULE_SHORT_DISPLAY_NAME","制御フロー・ルール"},
               {"CONTROL_FLOW_RULE_SHORT_DESCRIPTION","制御フローがタスク・フロー内のあるアクティビティから別のアクティビティへどのように移動するかを指定します。                          "},
               {"CONVERTER_SHORT_DISPLAY_NAME","コンバータ"},
               {"CONVERTER_SHORT_DESCRIPTION","パラメータ・コンバータを指定します。"},
               {"CUSTOMIZATION_ID_SHORT_DISPLAY_NAME","ID"},
               {"CUSTOMIZATION_ID_SHORT_DESCRIPTION","カスタマイズ可能メタデータを一意に識別します。"},
               {"CRITICAL_SHORT_DISPLAY_NAME","クリティカル"},
               {"CRITICAL_SHORT_DESCRIPTION","このタスク・フローが暗黙的保存を実行することを示します。"},
               {"DATA_CONTROL_SCOPE_SHORT_DISPLAY_NAME","データ・コントロール・スコープ"},
               {"DATA_CONTROL_SCOPE_SHORT_DESCRIPTION","このタスク・フローが、親と同じデータ・コントロール・フレームを使用するかどうかを指定します。"},
               {"DEFAULT_ACTIVITY_SHORT_DISPLAY_NAME","デフォルト・アクティビティ"},
               {"DEFAULT_ACTIVITY_SHORT_DESCRIPTION","タスク・フロー内で最初に実行するアクティビティを指定します。 "},
               {"DEFAULT_OUTCOME_SHORT_DISPLAY_NAME","デフォルト結果"},
               {"DEFAULT_OUTCOME_SHORT_DESCRIPTION","trueに評価されるルーターの式がない場合にデフォルト結果を返すように指定します。"},
               {"DESCRIPTION_SHORT_DISPLAY_NAME","説明"},
               {"DESCRIPTION_SHORT_DESCRIPTION","短い説明を指定します。"},
               {"DIALOG_RETURN_VALUE_SHORT_DISPLAY_NAME","ダイアログ戻り値"},
               {"DIALOG_RETURN_VALUE_SHORT_DESCRIPTION","ダイアログの終了時に戻り値を指定します。"},
               {"DISPLAY_NAME_SHORT_DISPLAY_NAME","表示名"},
               {"DISPLAY_NAME_SHORT_DESCRIPTION","表示名を指定します。"},
               {"DISPLAY_TYPE_SHORT_DISPLAY_NAME","表示タイプ"},
               {"DISPLAY_TYPE_SHORT_DESCRIPTION","このタスク・フロー・コール・アクティビティがインライン・ポップアップとして実行されるか、外部ウィンドウとして実行されるかを指定します。"},
               {"DOCUMENT_REFERENCE_SHORT_DISPLAY_NAME","ドキュメント"},
               {"DOCUMENT_REFERENCE_SHORT_DESCRIPTION","タスク・フロー・ソース・ファイルを指定します。"},
               {"DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DISPLAY_NAME","動的タスク・フロー参照"},
               {"DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DESCRIPTION","動的参照の式を指定します"},
               {"EXCEPTION_HANDLER_SHORT_DISPLAY_NAME","例外ハンドラ"},
               {"EXCEPTION_HANDLER_SHORT_DESCRIPTION","例外の処理を実行するアクティビティを指定します。"},
               {"EXPRESSION_SHORT_DISPLAY_NAME","式"},
               {"EXPRESSION_SHORT_DESCRIPTION","ブール・ルーター式を指定します。"},
               {"EXTERNAL_WINDOW_SHORT_DISPLAY_NAME","外部ウィンドウ"},
               {"EXTERNAL_WINDOW_SHORT_DESCRIPTION","このタスク・フロー・コール・アクティビティが外部ウィンドウとして実行されることを示します。"},
               {"FINALIZER_SHORT_DISPLAY_NAME","ファイナライザ"},
               {"FINALIZER_SHORT_DESCRIPTION","タスク・フロー後のクリーンアップのためにコールするJavaメソッドを指定します。"},
               {"FIXED_OUTCOME_SHORT_DISPLAY_NAME","固定結果"},
               {"FIXED_OUTCOME_SHORT_DESCRIPTION","メソッド・コール・アクティビティの結果に固定値を指定します。"},
               {"FROM_ACTION_SHORT_DISPLAY_NAME","アクション(自)"},
               {"FROM_ACTION_SHORT_DESCRIPTION","制御フロー・ルールの適用を指定したアクションの結果に制限します。                           "},
               {"FROM_ACTIVITY_ID_SHORT_DISPLAY_NAME","アクティビティID(自)"},
               {"FROM_ACTIVITY_ID_SHORT_DESCRIPTION","制御フロー・ルールを開始するアクティビティを指定します。"},
               {"FROM_OUTCOME_SHORT_DISPLAY_NAME","結果(自)"},
               {"FROM_OUTCOME_SHORT_DESCRIPTION","制御フロー・ケースの適用を指定した結果に制限します。"},
               {"ICON_SHORT_DISPLAY_NAME","アイコン"},
               {"ICON_SHORT_DESCRIPTION","アイコンを指定します。"},
               {"IGNORE_SHORT_DISPLAY_NAME","無視"},
               {"IGNORE_SHORT_DESCRIPTION","トレイン・ストップをトレイン・モデルから非表示にするかどうかを示します。 "},
               {"INITIALIZER_SHORT_DISPLAY_NAME","イニシャライザ"},
               {"INITIALIZER_SHORT_DESCRIPTION","タスク・フローを初期化するためにコールするJavaメソッドを指定します。"},
               {"INLINE_POPUP_SHORT_DISPLAY_NAME","インライン・ポップアップ"},
               {"INLINE_POPUP_SHORT_DESCRIPTION","このタスク・フロー・コール・アクティビティがインライン・ポップアップとして実行されることを示します。"},
               {"INPUT_PAGE_PARAMETER_FROM_VALUE_SHORT_DISPLAY_NAME","値(自)"},
               {"INPUT_PAGE_PARAMETER_FROM_VALUE_SHORT_DESCRIPTION","タスク・フローのデータの形で入力ページ・パラメータを指定します。"},
               {"INPUT_PAGE_PARAMETER_SHORT_DISPLAY_NAME","入力ページ・パラメータ"},
               {"INPUT_PAGE_PARAMETER_SHORT_DESCRIPTION","タスク・フロー・データとページに必要なデータとのマッピングを指定します。"},
               {"INPUT_PAGE_PARAMETER_TO_VALUE_SHORT_DISPLAY_NAME","値(至)"},
               {"INPUT_PAGE_PARAMETER_TO_VALUE_SHORT_DESCRIPTION","入力ページ・パラメータをページのデータの形で指定します。"},
               {"INPUT_PARAMETER_DEFINITION_CLASS_SHORT_DISPLAY_NAME","クラス"},
               {"INPUT_PARAMETER_DEFINITION_CLASS_SHORT_DESCRIPTION","入力パラメータ定義クラスを指定します。"},
               {"INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DISPLAY_NAME","コンバータ"},
               {"INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DESCRIPTION","入力パラメータ定義コンバータを指定します。"},
               {"INPUT_PARAMETER_DEFINITION_NAME_SHORT_DISPLAY_NAME","名前"},
               {"INPUT_PARAMETER_DEFINITION_NAME_SHORT_DESCRIPTION","入力パラメータ定義名を指定します。"},
               {"INPUT_PARAMETER_DEFINITION_REQUIRED_SHORT_DISPLAY_NAME","必須"},
               {"INPUT_PARAMETER_DEFINITION_REQUIRED_SHORT_DESCRIPTION","入力パラメータが必須かどうかを示します。"},
               {"INPUT_PARAMETER_DEFINITION_SHORT_DISPLAY_NAME","入力パラメータの定義"},
               {"INPUT_PARAMETER_DEFINITION_SHORT_DESCRIPTION","タスク・フローにデータを渡すために使用する入力パラメータを定義します。"},
               {"INPUT_PARAMETER_DEFINITION_VALUE_SHORT_DISPLAY_NAME","値"},
               {"INPUT_PARAMETER_DEFINITION_VALUE_SHORT_DESCRIPTION","入力パラメータ定義値を指定します。"},
               {"INPUT_PARAMETER_MAP_SHORT_DISPLAY_NAME","入力パラメータ・マップ"},
               {"INPUT_PARAMETER_MAP_SHORT_DESCRIPTION","パラメータをタスク・フローに渡すために使用する入力パラメータ・マップを指定します。"},
               {"INPUT_PARAMETER_NAME_SHORT_DISPLAY_NAME","名前"},
               {"INPUT_PARAMETER_NAME_SHORT_DESCRIPTION","入力パラメータ名を指定します。"},
               {"INPUT_PARAMETER_SHORT_DISPLAY_NAME","入力パラメータ"},
               {"INPUT_PARAMETER_SHORT_DESCRIPTION","データをタスク・フローに渡すために使用する入力パラメータを指定します。"},
               {"INPUT_PARAMETER_VALUE_SHORT_DISPLAY_NAME","値"},
               {"INPUT_PARAMETER_VALUE_SHORT_DESCRIPTION","入力パラメータ値を指定します。"},
               {"ISOLATED_SHORT_DISPLAY_NAME","独立"},
               {"ISOLATED_SHORT_DESCRIPTION","このタスク・フローが新規データ・コントロール・フレームを使用することを示します。"},
               {"KEY_CLASS_SHORT_DISPLAY_NAME","キー・クラス"},
               {"KEY_CLASS_SHORT_DESCRIPTION","マネージドBeanキーのJavaクラスを指定します。"},
               {"KEY_SHORT_DISPLAY_NAME","キー"},
               {"KEY_SHORT_DESCRIPTION","マネージドBeanマップ・エントリのキーを指定します。"},
               {"LARGE_ICON_SHORT_DISPLAY_NAME","大きいアイコン"},
               {"LARGE_ICON_SHORT_DESCRIPTION","大きいアイコンを指定します。"},
               {"LIBRARY_INTERNAL_SHORT_NAME","ライブラリ内部"},
               {"LIBRARY_INTERNAL_SHORT_DESCRIPTION","タスク・フローはライブラリ内です。"},
               {"LIST_ENTRIES_SHORT_DISPLAY_NAME","リスト・エントリ"},
               {"LIST_ENTRIES_SHORT_DESCRIPTION","マネージドBeanのリスト・エントリを指定します。"},
               {"MANAGED_BEAN_SHORT_DISPLAY_NAME","マネージドBean"},
               {"MANAGED_BEAN_SHORT_DESCRIPTION","既存のマネージドBeanを指定するか新規マネージドBeanを定義します。 "},
               {"MANAGED_BEAN_CLASS_SHORT_DISPLAY_NAME","マネージドBeanクラス"},
               {"MANAGED_BEAN_CLASS_SHORT_DESCRIPTION","マネージドBeanのJavaクラスを指定します。 "},
               {"MANAGED_BEAN_NAME_SHORT_DISPLAY_NAME","マネージドBean名"},
               {"MANAGED_BEAN_NAME_SHORT_DESCRIPTION","一意のマネージドBean名を指定します。"},
               {"MANAGED_BEAN_SCOPE_SHORT_DISPLAY_NAME","マネージドBeanスコープ"},
               {"MANAGED_BEAN_SCOPE_SHORT_DESCRIPTION","マネージドBeanが使用可能なスコープを指定します。"},
               {"MANAGED_PROPERTY_CLASS_SHORT_DISPLAY_NAME","プロパティ・クラス"},
               {"MANAGED_PROPERTY_CLASS_SHORT_DESCRIPTION","管理プロパティのJavaクラスを指定します。"},
               {"MANAGED_PROPERTY_NAME_SHORT_DISPLAY_NAME","プロパティ名"},
               {"MANAGED_PROPERTY_NAME_SHORT_DESCRIPTION","一意の管理プロパティ名を指定します。"},
               {"MANAGED_PROPERTY_SHORT_DISPLAY_NAME","管理プロパティ"},
               {"MANAGED_PROPERTY_SHORT_DESCRIPTION","マネージドBeanのプロパティを指定します。"},
               {"MANAGED_PROPERTY_VALUE_SHORT_DISPLAY_NAME","値"},
               {"MANAGED_PROPERTY_VALUE_SHORT_DESCRIPTION","管理プロパティ値を指定します。"},
               {"MAP_ENTRIES_SHORT_DISPLAY_NAME","マップ・エントリ"},
               {"MAP_ENTRIES_SHORT_DESCRIPTION","マネージドBeanのマップ・エントリを指定します。"},
               {"MAP_ENTRY_SHORT_DISPLAY_NAME","マップ・エントリ"},
               {"MAP_ENTRY_SHORT_DESCRIPTION","マネージドBeanのマップ・エントリを指定します。"},
               {"METADATA_RESOURCE_SHORT_DISPLAY_NAME","メタデータ・リソース"},
               {"METADATA_RESOURCE_SHORT_DESCRIPTION","WEB-INF/adfc-config.xmlまたはMETA-INF/adfc-config.xml以外の追加ブートストラップ・ソース・ファイルを指定します。"},
               {"METHOD_CALL_SHORT_DISPLAY_NAME","メソッド・コール"},
               {"METHOD_CALL_SHORT_DESCRIPTION","Javaメソッドをコールします。"},
               {"METHOD_CALL_OUTCOME_SHORT_DISPLAY_NAME","結果"},
               {"METHOD_CALL_OUTCOME_SHORT_DESCRIPTION","メソッド・コール・アクティビティの結果を指定します。"},
               {"METHOD_CALL_PARAMETER_CLASS_SHORT_DISPLAY_NAME","クラス"},
               {"METHOD_CALL_PARAMETER_CLASS_SHORT_DESCRIPTION","Javaメソッド・パラメータ・タイプを指定します。"},
               {"METHOD_CALL_PARAMETER_SHORT_DISPLAY_NAME","パラメータ"},
               {"METHOD_CALL_PARAMETER_SHORT_DESCRIPTION","Javaメソッド・パラメータを指定します。"},
               {"METHOD_CALL_PARAMETER_VALUE_SHORT_DISPLAY_NAME","値"},
               {"METHOD_CALL_PARAMETER_VALUE_SHORT_DESCRIPTION","Javaメソッド・パラメータ値を指定します。"},
               {"METHOD_CALL_RETURN_VALUE_SHORT_DISPLAY_NAME","戻り値"},
               {"METHOD_CALL_RETURN_VALUE_SHORT_DESCRIPTION","Javaメソッド戻り値を指定します。"},
               {"METHOD_SHORT_DISPLAY_NAME","メソッド"},
               {"METHOD_SHORT_DESCRIPTION","Javaメソッドを指定します。"},
               {"NEW_TRANSACTION_SHORT_DISPLAY_NAME","新規トランザクション"},
               {"NEW_TRANSACTION_SHORT_DESCRIPTION","このタスク・フローへの入力時にコントローラが常に新規トランザクションを開始することを示します。"},
               {"NMC_CONFIG_SHORT_DISPLAY_NAME","ADF Mobileクライアント・タスク・フロー構成"},
               {"NMC_CONFIG_SHORT_DESCRIPTION","ADF Mobileクライアント・タスク・フローのソース・ファイルのルート要素です。"},
               {"NO_SAVE_POINT_SHORT_DISPLAY_NAME","セーブポイントなし"},
               {"NO_SAVE_POINT_SHORT_DESCRIPTION","このタスク・フローが入力時のモデル状態の保存を作成しないことを示します。"},
               {"NULL_VALUE_SHORT_DISPLAY_NAME","Null値"},
               {"NULL_VALUE_SHORT_DESCRIPTION","マネージドBeanのnull値を指定します。                                      "},
               {"PAGE_SHORT_DISPLAY_NAME","ページ"},
               {"PAGE_SHORT_DESCRIPTION","ページまたはページ・フラグメントを指定します。"},
               {"PARENT_ACTION_SHORT_DISPLAY_NAME","親アクション"},
               {"PARENT_ACTION_SHORT_DESCRIPTION","親タスクフローのナビゲーション結果を指定します。"},
               {"PARENT_ACTION_OUTCOME_SHORT_DISPLAY_NAME","結果"},
               {"PARENT_ACTION_OUTCOME_SHORT_DESCRIPTION","親結果を指定します"},
               {"PARENT_ACTION_PARENT_OUTCOME_SHORT_DISPLAY_NAME","親結果"},
               {"PARENT_ACTION_PARENT_OUTCOME_SHORT_DESCRIPTION","結果を指定します"},
               {"PARENT_ACTION_ROOT_OUTCOME_SHORT_DISPLAY_NAME","ルート結果"},
               {"PARENT_ACTION_ROOT_OUTCOME_SHORT_DESCRIPTION","結果を指定します"},
               {"PASS_BY_VALUE_SHORT_DISPLAY_NAME","値渡し"},
               {"PASS_BY_VALUE_SHORT_DESCRIPTION","入力パラメータが値渡しされているかどうかを示します。"},
               {"PERMISSION_CLASS_SHORT_DISPLAY_NAME","権限クラス"},
               {"PERMISSION_CLASS_SHORT_DESCRIPTION","権限を検証するJavaクラスを指定します。"},
               {"PERMISSION_SHORT_DISPLAY_NAME","権限"},
               {"PERMISSION_SHORT_DESCRIPTION","このタスク・フローに必要な権限を指定します。"},
               {"REDIRECT_SHORT_DISPLAY_NAME","リダイレクト"},
               {"REDIRECT_SHORT_DESCRIPTION","ADFコントローラが、対応するビュー・アクティビティ・リクエストのHTTPリダイレクトを発行するかどうかを指定します。"},
               {"REENTRY_ALLOWED_SHORT_DISPLAY_NAME","再入力の許可"},
               {"REENTRY_ALLOWED_SHORT_DESCRIPTION","ユーザーがこのタスク・フローに再入力する可能性があることを示します。"},
               {"REENTRY_NOT_ALLOWED_SHORT_DISPLAY_NAME","再入力の許可なし"},
               {"REENTRY_NOT_ALLOWED_SHORT_DESCRIPTION","ユーザーがこのタスク・フローに再入力する場合、コントローラが例外をスローすることを示します。"},
               {"REENTRY_OUTCOME_DEPENDENT_SHORT_DISPLAY_NAME","再入力結果に依存"},
               {"REENTRY_OUTCOME_DEPENDENT_SHORT_DESCRIPTION","このタスク・フローの再入力動作が、以前のタスク・フロー・リターン結果に依存することを示します。"},
               {"REMOTE_APP_URL_SHORT_DISPLAY_NAME","リモート・アプリケーションのURL "},
               {"REMOTE_APP_URL_SHORT_DESCRIPTION","タスク・フローをリモートWebアプリケーションで起動するためのURLを指定します。"},
               {"REQUIRES_EXISTING_TRANSACTION_SHORT_DISPLAY_NAME","既存の取引が必要"},
               {"REQUIRES_EXISTING_TRANSACTION_SHORT_DESCRIPTION","このタスク・フローが、実行するために既存のトランザクションを必要とすることを示します。"},
               {"REQUIRES_TRANSACTION_SHORT_DISPLAY_NAME","取引が必要"},
               {"REQUIRES_TRANSACTION_SHORT_DESCRIPTION","このタスク・フローへの入力時に、トランザクションがすでにアクティブになっていない場合にのみコントローラが新規トランザクションを開始することを示します。"},
               {"RESTORE_SAVE_POINT_SHORT_DISPLAY_NAME","セーブポイントのリストア"},
               {"RESTORE_SAVE_POINT_SHORT_DESCRIPTION","このタスク・フロー・リターンがタスク・フローへの入力時に作成されたモデル状態のセーブ・ポイントをリストアする必要があることを示します。"},
               {"RETURN_VALUE_DEFINITION_CLASS_SHORT_DISPLAY_NAME","クラス"},
               {"RETURN_VALUE_DEFINITION_CLASS_SHORT_DESCRIPTION","戻り値定義クラスを指定します。"},
               {"RETURN_VALUE_DEFINITION_NAME_SHORT_DISPLAY_NAME","名前"},
               {"RETURN_VALUE_DEFINITION_NAME_SHORT_DESCRIPTION","戻り値定義名を指定します。"},
               {"RETURN_VALUE_DEFINITION_SHORT_DISPLAY_NAME","戻り値の定義"},
               {"RETURN_VALUE_DEFINITION_SHORT_DESCRIPTION","タスク・フローからデータを返すために使用する戻り値を定義します。"},
               {"RETURN_VALUE_DEFINITION_VALUE_SHORT_DISPLAY_NAME","値"},
               {"RETURN_VALUE_DEFINITION_VALUE_SHORT_DESCRIPTION","戻り値の定義値を指定します。"},
               {"RETURN_VALUE_NAME_SHORT_DISPLAY_NAME","名前"},
               {"RETURN_VALUE_NAME_SHORT_DESCRIPTION","戻り値の名前を指定します。"},
               {"RETURN_VALUE_SHORT_DISPLAY_NAME","戻り値"},
               {"RETURN_VALUE_SHORT_DESCRIPTION","タスク・フローからデータを返すために使用する戻り値を指定します。"},
               {"RETURN_VALUE_VALUE_SHORT_DISPLAY_NAME","値"},
               {"RETURN_VALUE_VALUE_SHORT_DESCRIPTION","戻り値の値を指定します。"},
               {"ROLLBACK_SHORT_DISPLAY_NAME","ロールバック"},
               {"ROLLBACK_SHORT_DESCRIPTION","データベースにトランザクションをロールバックします。ロールバックは、タスク・フローで入力時の新規トランザクションの作成をサポートしている場合のみ選択してください。"},
               {"ROUTER_SHORT_DISPLAY_NAME","ルーター"},
               {"ROUTER_SHORT_DESCRIPTION","1つ以上の式の評価に基づいて制御フローをルーティングします。"},
               {"ROUTER_OUTCOME_SHORT_DISPLAY_NAME","結果"},
               {"ROUTER_OUTCOME_SHORT_DESCRIPTION","ルーター結果を指定します。"},
               {"RUN_AS_DIALOG_SHORT_DISPLAY_NAME","ダイアログとして実行"},
               {"RUN_AS_DIALOG_SHORT_DESCRIPTION","タスク・フローがダイアログとして実行されることを示します。"},
               {"SAVE_POINT_RESTORE_FINALIZER_SHORT_DISPLAY_NAME","セーブポイントのリストア・ファイナライザ"},
               {"SAVE_POINT_RESTORE_FINALIZER_SHORT_DESCRIPTION","セープポイントからのリストア時にこのタスク・フローの状態を初期化するJavaメソッドを指定します。"},
               {"SAVE_POINT_RESTORE_SHORT_DISPLAY_NAME","セーブポイントのリストア"},
               {"SAVE_POINT_RESTORE_SHORT_DESCRIPTION","セーブポイントをリストアします。"},
               {"SAVE_POINT_ID_SHORT_DISPLAY_NAME","セーブポイントID"},
               {"SAVE_POINT_ID_SHORT_DESCRIPTION","セーブポイントIDを指定します。"},
               {"SECURITY_SHORT_DISPLAY_NAME","セキュリティ"},
               {"SECURITY_SHORT_DESCRIPTION","このタスク・フローのセキュリティ・セマンティクを指定します。"},
               {"SEQUENTIAL_SHORT_DISPLAY_NAME","順次"},
               {"SEQUENTIAL_SHORT_DESCRIPTION","トレイン・ストップの動作が順次か非順次かを示します。 "},
               {"SHARED_SHORT_DISPLAY_NAME","共有"},
               {"SHARED_SHORT_DESCRIPTION","このタスク・フローが親と同じデータ・コントロール・フレームを共有することを示します。"},
               {"SKIP_SHORT_DISPLAY_NAME","スキップ"},
               {"SKIP_SHORT_DESCRIPTION","トレイン・ストップをスキップできるかどうかを示します。 "},
               {"SMALL_ICON_SHORT_DISPLAY_NAME","小さいアイコン"},
               {"SMALL_ICON_SHORT_DESCRIPTION","小さいアイコンを指定します。                  "},
               {"TASK_FLOW_CALL_SHORT_DISPLAY_NAME","タスク・フロー・コール"},
               {"TASK_FLOW_CALL_SHORT_DESCRIPTION","バインド・タスク・フローをコールします。"},
               {"TASK_FLOW_DEFINITION_SHORT_DISPLAY_NAME","タスク・フローの定義"},
               {"TASK_FLOW_DEFINITION_SHORT_DESCRIPTION","再利用可能なタスク・フローを定義します。"},
               {"TASK_FLOW_ID_SHORT_DISPLAY_NAME","タスク・フローID"},
               {"TASK_FLOW_ID_SHORT_DESCRIPTION","タスク・フローを識別します。"},
               {"TASK_FLOW_REENTRY_SHORT_DISPLAY_NAME","タスク・フローの再入力"},
               {"TASK_FLOW_REENTRY_SHORT_DESCRIPTION","ユーザーがブラウザの「戻る」ボタンを使用してこのタスク・フローに再入力したときの処理を指定します。 "},
               {"TASK_FLOW_REFERENCE_SHORT_DISPLAY_NAME","タスク・フロー参照"},
               {"TASK_FLOW_REFERENCE_SHORT_DESCRIPTION","バインド・タスク・フローを指定します。"},
               {"TASK_FLOW_REFERENCE_ID_SHORT_DISPLAY_NAME","ID"},
               {"TASK_FLOW_REFERENCE_ID_SHORT_DESCRIPTION","タスク・フローIDを指定します。"},
               {"TASK_FLOW_RETURN_OUTCOME_SHORT_DISPLAY_NAME","結果"},
               {"TASK_FLOW_RETURN_OUTCOME_SHORT_DESCRIPTION","コール側タスク・フローが終了するときこのタスク・フローに返される結果を指定します。"},
               {"TASK_FLOW_RETURN_OUTCOME_NAME_SHORT_DISPLAY_NAME","名前"},
               {"TASK_FLOW_RETURN_OUTCOME_NAME_SHORT_DESCRIPTION","コール側タスク・フローが終了するときこのタスク・フローに返される結果名を指定します。"},
               {"TASK_FLOW_RETURN_OUTCOME_REENTRY_ALLOWED_SHORT_DISPLAY_NAME","再入力の許可"},
               {"TASK_FLOW_RETURN_OUTCOME_REENTRY_ALLOWED_SHORT_DESCRIPTION","このタスク・フローの再入力が許可されていることを指定します。"},
               {"TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_SHORT_DISPLAY_NAME","再入力の許可なし"},
               {"TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_SHORT_DESCRIPTION","このタスク・フローの再入力が許可されていないことを指定します。"},
               {"TASK_FLOW_RETURN_SHORT_DISPLAY_NAME","タスク・フロー・リターン"},
               {"TASK_FLOW_RETURN_SHORT_DESCRIPTION","このタスク・フローが完了して制御をコール側タスク・フローに返す、アプリケーション制御フロー内のポイントを識別します。"},
               {"TASK_FLOW_TEMPLATE_SHORT_DISPLAY_NAME","タスク・フロー・テンプレート"},
               {"TASK_FLOW_TEMPLATE_SHORT_DESCRIPTION","再利用可能なタスク・フローのテンプレートを定義します。"},
               {"TEMPLATE_REFERENCE_SHORT_DISPLAY_NAME","テンプレート・ファイル名に基づく"},
               {"TEMPLATE_REFERENCE_SHORT_DESCRIPTION","タスク・フロー・テンプレートを指定します。"},
               {"TEMPLATE_REFERENCE_ID_SHORT_DISPLAY_NAME","テンプレートIDに基づく"},
               {"TEMPLATE_REFERENCE_ID_SHORT_DESCRIPTION","タスク・フローIDを指定します。"},
               {"TRANSACTION_SHORT_DISPLAY_NAME","トランザクション"},
               {"TRANSACTION_SHORT_DESCRIPTION","このタスク・フローのトランザクション・セマンティクを指定します。"},
               {"TRANSPORT_GUARANTEE_CONFIDENTIAL_SHORT_DISPLAY_NAME","機密"},
               {"TRANSPORT_GUARANTEE_CONFIDENTIAL_SHORT_DESCRIPTION","このタスク・フローでは、クライアントとサーバー間で送信されるデータが外部のエンティティから見えないようにする必要があることを示します。"},
               {"TRANSPORT_GUARANTEE_INTEGRAL_SHORT_DISPLAY_NAME","完全"},
               {"TRANSPORT_GUARANTEE_INTEGRAL_SHORT_DESCRIPTION","このタスク・フローでは、クライアントとサーバー間で送信されるデータを外部のエンティティが変更できないようにする必要があることを示します。"},
               {"TRANSPORT_GUARANTEE_NONE_SHORT_DISPLAY_NAME","なし"},
               {"TRANSPORT_GUARANTEE_NONE_SHORT_DESCRIPTION","このタスク・フローは転送保証しないことを示します。"},
               {"TRANSPORT_GUARANTEE_SHORT_DISPLAY_NAME","転送保証"},
               {"TRANSPORT_GUARANTEE_SHORT_DESCRIPTION","このタスク・フローに対して転送保証を指定します。"},
               {"TO_ACTIVITY_ID_SHORT_DISPLAY_NAME","アクティビティID(至)"},
               {"TO_ACTIVITY_ID_SHORT_DESCRIPTION","制御フロー・ケースの宛先アクティビティを指定します。"},
               {"TO_STRING_SHORT_DESCRIPTION","メソッド・コール・アクティビティの結果がJavaメソッド戻り値のtoString()に設定されていることを示します。"},
               {"TRAIN_SHORT_DISPLAY_NAME","トレイン"},
               {"TRAIN_SHORT_DESCRIPTION","このタスク・フローがトレインであることを示します。"},
               {"TRAIN_STOP_OUTCOME_SHORT_DISPLAY_NAME","結果"},
               {"TRAIN_STOP_OUTCOME_SHORT_DESCRIPTION","このトレイン・ストップに関連付けられた結果を指定します。ユーザーがページ上でトレイン・ストップ・コンポーネントをクリックすると、対応するビューまたはタスク・フロー・コール・アクティビティに自動的にナビゲートされます。この動作で問題ない場合は、トレイン・ストップ結果を明示的に指定する必要はありません。トレイン・ストップ・コンポーネントで別のアクティビティ(トレイン・ストップが定義されているビューまたはタスク・フロー・コール・アクティビティにナビゲートする前のメソッドコールなど)にナビゲートさせる場合など、デフォルトのナビゲーションをオーバーライドする場合のみこれを設定します。"},
               {"TRAIN_STOP_SHORT_DISPLAY_NAME","トレイン・ストップ"},
               {"TRAIN_STOP_SHORT_DESCRIPTION","ビューまたはタスク・フロー・コール・アクティビティがトレイン・ストップとして識別されていることを示します。"},
               {"URL_INVOKE_ALLOWED_SHORT_NAME","URL起動許可"},
               {"URL_INVOKE_ALLOWED_SHORT_DESCRIPTION","このタスク・フローをURLを使用して起動することを明示的に許可します。"},
               {"URL_INVOKE_DISALLOWED_SHORT_NAME","URL起動禁止"},
               {"URL_INVOKE_DISALLOWED_SHORT_DESCRIPTION","このタスク・フローをURLを使用して起動することを明示的に禁止します。"},
               {"URL_SHORT_DISPLAY_NAME","URL"},
               {"URL_SHORT_DESCRIPTION","URLを指定します。"},
               {"URL_VIEW_SHORT_DISPLAY_NAME","URLビュー"},
               {"URL_VIEW_SHORT_DESCRIPTION","ルート・ビュー・ポートをURLアドレス対応リソースにリダイレクトします。 "},
               {"URL_VIEW_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME","名前"},
               {"URL_VIEW_URL_PARAMETER_NAME_SHORT_DESCRIPTION","URLパラメータ名を指定します。"},
               {"URL_VIEW_URL_PARAMETER_SHORT_DISPLAY_NAME","URLパラメータ"},
               {"URL_VIEW_URL_PARAMETER_SHORT_DESCRIPTION","URLパラメータを指定します。"},
               {"URL_VIEW_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME","値"},
               {"URL_VIEW_URL_PARAMETER_VALUE_SHORT_DESCRIPTION","URLパラメータ値を指定します。"},
               {"USE_PAGE_FRAGMENTS_SHORT_DISPLAY_NAME","ページ・フラグメントの使用"},
               {"USE_PAGE_FRAGMENTS_SHORT_DESCRIPTION","このタスク・フローのビュー・アクティビティがすべてページ・フラグメントを参照する必要があることを示します。"},
               {"VALUE_CLASS_SHORT_DISPLAY_NAME","値クラス"},
               {"VALUE_CLASS_SHORT_DESCRIPTION","マネージドBean値のJavaクラスを指定します。"},
               {"VALUE_SHORT_DISPLAY_NAME","値"},
               {"VALUE_SHORT_DESCRIPTION","マネージドBean値を指定します。"},
               {"VIEW_SHORT_DISPLAY_NAME","ビュー"},
               {"VIEW_SHORT_DESCRIPTION","ページまたはページ・フラグメントを表示します。"},
               {"VISIBILITY_SHORT_DISPLAY_NAME","可視性"},
               {"VISIBILITY_SHORT_DESCRIPTION","タスク・フローの可視性属性。"},

               // Failover and serialization audits
               {"SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_LABEL", "スコープ・マップのBeanが変更されました"},
               {"SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_DESCRIPTION","フェイルオーバーをサポートするためにBean変更後にControllerContext.markScopeDirty()をコールする必要があります"},
               {"SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_MESSAGE","フェイルオーバーをサポートするためにBean変更後にControllerContext.markScopeDirty()をコールする必要があります"},
               {"EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_LABEL","EL Beanが変更されました"},
               {"EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_DESCRIPTION","フェイルオーバーをサポートするためにBean変更後にControllerContext.markScopeDirty()をコールする必要があります"},
               {"EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_MESSAGE","フェイルオーバーをサポートするためにBean変更後にControllerContext.markScopeDirty()をコールする必要があります      "},
               {"MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_LABEL","マネージドBeanクラスはシリアライズ不可"},
               {"MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_DESCRIPTION","高可用性環境をサポートするには、マネージドBeanクラスは、セッションpageFlowScopeおよびviewScopeでマネージドBeanにSerializableを実装する必要があります"},
               {"MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_MESSAGE","高可用性環境をサポートするには、マネージドBeanクラスは、セッションpageFlowScopeおよびviewScopeでマネージドBeanにSerializableを実装する必要があります"},

               // Audit category
               {"AUDIT_CATEGORY_LABEL","ADFページ・フロー"},
               {"AUDIT_CATEGORY_DESCRIPTION","ADFタスク・フローの適切な使用方法を検証するルール"},
               // Generic "required value is empty" audit
               {"REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_LABEL","必須要素が空"},
               {"REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_DESCRIPTION","必須要素は空でないコンテンツが必要です"},
               {"REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_MESSAGE","必須要素''{0}''のコンテンツが空です"},
               // ADDITIONAL_BOUNDED_TASK_FLOW
               {"ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_LABEL","追加のバインド・タスク・フロー"},
               {"ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_DESCRIPTION","ソース・ファイルは複数のタスク・フローが含まれます"},
               {"ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_MESSAGE","ソース・ファイルは複数のタスク・フローを定義しています。JDeveloperはタスク・フロー''{0}''のみ認識します。追加のタスク・フローは別のソース・ファイルに移動することをお薦めします。"},
               {"ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_LABEL","追加のバインドなしタスク・フロー・アーティファクト"},
               {"ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_DESCRIPTION","ソース・ファイルは、バインド済みおよびバインドなし両方のタスク・フロー・アーティファクトを含んでいます。"},
               {"ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_MESSAGE","ソース・ファイルはバインド済みおよびバインドなし両方のタスク・フロー・アーティファクトを定義しています。JDeveloperはタスク・フロー''{0}''のみ認識します。追加のタスク・フローは別のソース・ファイルに移動することをお薦めします。"},
               // DEFAULT_ACTIVITY_NOT_DEFINED
               {"DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_LABEL","デフォルト・アクティビティが定義されていません"},
               {"DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_DESCRIPTION","デフォルト・アクティビティが定義されていません"},
               {"DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_MESSAGE","デフォルト・アクティビティが定義されていません"},
               // PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_LABEL","ページ・フラグメント・セマンティクが一致しません(3)"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_DESCRIPTION","ページ・フラグメントを参照するタスク・フローは、ページを参照するタスク・フロー・テンプレートを拡張できません"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_MESSAGE","タスク・フロー''{0}''はページ・フラグメントを参照しています。このため、ページを参照するタスク・フロー・テンプレート''{1}''を拡張できません"},
               // PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_LABEL","ページ・フラグメント・セマンティクが一致しません(4)"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_DESCRIPTION","ページを参照するタスク・フローは、ページ・フラグメントを参照するタスク・フロー・テンプレートを拡張できません"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_MESSAGE","タスク・フロー''{0}''はページを参照しています。このため、ページ・フラグメントを参照するタスク・フロー・テンプレート''{1}''を拡張できません"},
               // TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED
               {"TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_LABEL","タスク・フロー・リターン・アクティビティが定義されていません。"},
               {"TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_DESCRIPTION","ページを参照するバインド・タスク・フローは、少なくとも1つのタスク・フロー・リターン・アクティビティを定義する必要があります。"},
               {"TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_MESSAGE","タスク・フロー・リターン・アクティビティが定義されていません。"},
               // BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING
               {"BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_LABEL","バインディングのページ・フラグメント・セマンティクが正しくありません"},
               {"BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_DESCRIPTION","タスク・フロー・バインディングはページを参照するバインド・タスク・フローをコールできません"},
               {"BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_MESSAGE","バインド・タスク・フロー''{0}''はページを参照しています。タスク・フロー・バインディングは、ページ・フラグメントを参照するバインド・タスク・フローのみを参照できます。"},
               // BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG
               {"BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_LABEL","ダイアログのページ・フラグメント・セマンティクが正しくありません"},
               {"BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_DESCRIPTION","タスク・フロー・コールはページ・フラグメントを参照するバインド・タスク・フローをダイアログとしてコールできません"},
               {"BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_MESSAGE","''{1}''がページ・フラグメントを参照しているため、タスク・フロー・コール''{0}''はバインド・タスク・フロー''{1}''をダイアログとしてコールできません"},
               // PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_LABEL","ページ・フラグメント・セマンティクが一致しません(1)"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_DESCRIPTION","ページ・フラグメントを参照するタスク・フローがページを参照するタスク・フローをコールできません"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_MESSAGE","タスク・フロー''{0}''はページ・フラグメントを参照しています。このため、ページを参照するバインド・タスク・フロー''{1}''をコールできません"},
               // PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_LABEL","ページ・フラグメント・セマンティクが一致しません(2)"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_DESCRIPTION","ページを参照するタスク・フローがページ・フラグメントを参照するタスク・フローをコールできません"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_MESSAGE","タスク・フロー''{0}''はページを参照しています。このため、ページ・フラグメントを参照するバインド・タスク・フロー''{1}''をコールできません"},
               // PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_LABEL","ページ・フラグメント・セマンティクが一致しません(2b)"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_DESCRIPTION","バインドなしタスク・フローはページを参照しています。このため、ページ・フラグメントを参照するバインド・タスク・フローをコールできません"},
               {"PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_MESSAGE","バインドなしタスク・フローはページを参照しています。このため、ページ・フラグメントを参照するバインド・タスク・フロー''{0}''をコールできません"},
               // REQUIRED_PARAMETERS_NOT_SPECIFIED
               {"REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_LABEL","必須パラメータが指定されていません"},
               {"REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_DESCRIPTION","タスク・フロー・コールで一部の参照タスク・フローの必須パラメータが指定されていません"},
               {"REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_MESSAGE","タスク・フロー''{1}''ではパラメータ''{0}''が必要ですが、ここで指定されていません"},
               // PAGE_DOES_NOT_EXIST
               {"PAGE_DOES_NOT_EXIST_AUDIT_RULE_LABEL","ページが存在しません"},
               {"PAGE_DOES_NOT_EXIST_AUDIT_RULE_DESCRIPTION","ページが参照されていますが、存在しません"},
               {"PAGE_DOES_NOT_EXIST_AUDIT_RULE_MESSAGE","ページ''{0}''が存在しません。"},
               // PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED
               {"PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_LABEL","ページ・フラグメント参照は要求されていません"},
               {"PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION","ページ参照が必要なコンテキストでページ・フラグメントが参照されています"},
               {"PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_MESSAGE","ページ参照が必要なコンテキストでページ・フラグメント''{0}''が参照されています"},
               // PAGE_REFERENCE_NOT_EXPECTED
               {"PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_LABEL","ページ参照は要求されていません"},
               {"PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION","ページ・フラグメント参照が必要なコンテキストでページが参照されています"},
               {"PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_MESSAGE","ページ・フラグメント参照が必要なコンテキストでページ''{0}''が参照されています"},
       };
}
