/*
 * Supplies the Japanese text for the ADF page flow design-time extension as a ListResourceBundle:
 * a static two-column table pairs each key string with its translated label, description or
 * message. getContents hands that table to the ListResourceBundle machinery, which reads it to
 * answer lookups by key. Each key is also a public String constant whose value is its own
 * identifier, so callers can look strings up through the constant instead of a literal. The table
 * initializer comes before the constant declarations and still sees their values, because every
 * key is a string-literal compile-time constant.
 */
package oracle.adfdt.controller.adfc.extension;

import java.util.ListResourceBundle;

/**
 * List resource bundle for ADF Page Flow extension constants in Japanese.
 */
public class AdfcExtensionLrb_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its key lookup from the pairs this returns: column 0 of each row is
   * the key and column 1 is the value. Lookups for keys not in the table fall through to a parent
   * bundle if getBundle set one; otherwise getString throws MissingResourceException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array object on every call rather than building a new one. The pairs
    // are fixed by the class initializer, which runs before any instance can call this.
    return contents;
  }

  // Keys are qualified because their declarations follow this initializer.
  static final Object[][] contents =
    new Object[][]
    {
      // Common strings:
      {AdfcExtensionLrb_ja.EXTENSION_NAME, "ADFページ・フロー・デザインタイム"},
      {AdfcExtensionLrb_ja.EXTENSION_OWNER, "Oracle"},
      {AdfcExtensionLrb_ja.FEATURE_HOOK_DESCRIPTION, "ADFタスク・フローの設計をサポートします"},
      {AdfcExtensionLrb_ja.PAGE_FLOWS_CATEGORY_CUE_CARDS_LABEL, "キュー・カード"},
      {AdfcExtensionLrb_ja.PAGE_FLOWS_CATEGORY_TUTORIALS_LABEL, "チュートリアル"},
      {AdfcExtensionLrb_ja.PAGE_FLOWS_CATEGORY_DETAILED_HELP_LABEL, "詳細なヘルプ"},
      {AdfcExtensionLrb_ja.PAGE_FLOWS_CATEGORY_SAMPLES_LABEL, "サンプル"},
      {AdfcExtensionLrb_ja.ADF_TASK_FLOW_SETTINGS, "ADFタスク・フロー"},

      // Technology strings:
      {AdfcExtensionLrb_ja.TECHNOLOGY_NAME, "ADFページ・フロー"},
      {AdfcExtensionLrb_ja.TECHNOLOGY_DESCRIPTION, "ADFページ・フロー・テクノロジはJavaServer Faces(JSF)を拡張し、再利用可能なタスク・フローおよびJSP参照以外のアクティビティ間の拡張ナビゲーションなど、追加の概念を取り入れています。"},

      // Editor strings:
      {AdfcExtensionLrb_ja.FLAT_EDITOR_LABEL, "概要"},
      {AdfcExtensionLrb_ja.DIAGRAM_EDITOR_LABEL, "ダイアグラム"},

      // Context menu strings:
      {AdfcExtensionLrb_ja.CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL, "バインドなしタスク・フローへの変換(&U)..."},
      {AdfcExtensionLrb_ja.CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL, "バインドなしタスク・フローへの変換(&U)"},
      {AdfcExtensionLrb_ja.CONVERT_TO_TASK_FLOW_DEFINITION_ACTION_LABEL, "バインド・タスク・フローへの変換(&D)..."},
      {AdfcExtensionLrb_ja.CONVERT_TO_TASK_FLOW_TEMPLATE_ACTION_LABEL, "タスク・フロー・テンプレートへの変換(&T)..."},
      {AdfcExtensionLrb_ja.CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_ACTION_LABEL, "ページ・フラグメントを含むタスク・フローへの変換(&F)..."},
      {AdfcExtensionLrb_ja.CONVERT_TO_TASK_FLOW_WITH_PAGES_ACTION_LABEL, "ページを含むタスク・フローへの変換(&P)..."},
      {AdfcExtensionLrb_ja.CREATE_REFERENT_METHOD_ACTION_LABEL, "メソッドの作成(&M)..."},
      {AdfcExtensionLrb_ja.CREATE_REFERENT_PAGE_ACTION_LABEL, "ページの作成(&P)..."},
      {AdfcExtensionLrb_ja.CREATE_REFERENT_PAGE_FRAGMENT_ACTION_LABEL, "ページ・フラグメントの作成(&F)..."},
      {AdfcExtensionLrb_ja.CREATE_REFERENT_TASK_FLOW_DEFINITION_ACTION_LABEL, "バインド・タスク・フローの作成(&D)..."},
      {AdfcExtensionLrb_ja.CREATE_TRAIN_ACTION_LABEL, "トレインの作成(&T)"},
      {AdfcExtensionLrb_ja.GENERATE_TASK_FLOW_FROM_FACES_CONFIG_ACTION_LABEL, "ADFタスク・フローの生成(&T)..."},
      {AdfcExtensionLrb_ja.REMOVE_TRAIN_ACTION_LABEL, "トレインの削除(&R)"},
      {AdfcExtensionLrb_ja.EXTRACT_TASK_FLOW_ACTION_LABEL, "タスク・フローの抽出(&E)..."},
      {AdfcExtensionLrb_ja.GO_TO_BASED_ON_TEMPLATE_ACTION_LABEL, "テンプレートに基づくに移動(&T)"},
      {AdfcExtensionLrb_ja.GO_TO_DEFAULT_ACTIVITY_ACTION_LABEL, "デフォルト・アクティビティに移動(&D)"},
      {AdfcExtensionLrb_ja.GO_TO_EXCEPTION_HANDLER_ACTION_LABEL, "例外ハンドラに移動(&E)"},
      {AdfcExtensionLrb_ja.GO_TO_METHOD_ACTION_LABEL, "メソッドに移動(&M)"},
      {AdfcExtensionLrb_ja.GO_TO_PAGE_ACTION_LABEL, "ページに移動(&P)"},
      {AdfcExtensionLrb_ja.GO_TO_PAGE_FRAGMENT_ACTION_LABEL, "ページ・フラグメントに移動(&F)"},
      {AdfcExtensionLrb_ja.GO_TO_TASK_FLOW_DEFINITION_ACTION_LABEL, "バインド・タスク・フローに移動(&D)"},
      {AdfcExtensionLrb_ja.MARK_DEFAULT_ACTIVITY_ACTION_LABEL, "デフォルト・アクティビティ(&D)"},
      {AdfcExtensionLrb_ja.MARK_EXCEPTION_HANDLER_ACTION_LABEL, "例外ハンドラ(&E)"},
      {AdfcExtensionLrb_ja.MOVE_BACKWARD_IN_TRAIN_ACTION_LABEL, "左に移動(&B)"},
      {AdfcExtensionLrb_ja.MOVE_FORWARD_IN_TRAIN_ACTION_LABEL, "右に移動(&F)"},
      {AdfcExtensionLrb_ja.MOVE_TO_BACK_OF_TRAIN_ACTION_LABEL, "背面に移動(&K)"},
      {AdfcExtensionLrb_ja.MOVE_TO_FRONT_OF_TRAIN_ACTION_LABEL, "前面に移動(&T)"},
      {AdfcExtensionLrb_ja.REFRESH_DIAGRAM_ACTION_LABEL, "ダイアグラムのリフレッシュ(&R)"},
      {AdfcExtensionLrb_ja.UNMARK_DEFAULT_ACTIVITY_ACTION_LABEL, "デフォルト・アクティビティ(&D)"},
      {AdfcExtensionLrb_ja.UNMARK_EXCEPTION_HANDLER_ACTION_LABEL, "例外ハンドラ(&E)"},
      
      // Authorization strings
      {AdfcExtensionLrb_ja.AUTHORIZATION_EDITOR_LABEL, "認可の編集(&Z)..."},

      // NMC Bounded Task flow wizard strings
      {AdfcExtensionLrb_ja.WIZARD_NMC_BOUNDED_TASK_FLOW_SHORT_LABEL, "ADF Mobileクライアント・タスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_NMC_BOUNDED_TASK_FLOW_LONG_LABEL, "コンテンツがバインドされたMobileクライアント用ADFタスク・フローを定義するタスク・フロー・ソース・ファイルを作成します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータで、プロジェクトまたはプロジェクト内のファイルを選択する必要があります。"},
      {AdfcExtensionLrb_ja.WIZARD_NMC_BOUNDED_TASK_FLOW_DIALOG_TITLE, "ADF Mobileクライアント・タスク・フローの作成 "},
      {AdfcExtensionLrb_ja.WIZARD_NMC_BOUNDED_TASK_FLOW_TITLE_STRING, "ADF Mobileクライアント・タスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_NMC_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION, "新規ADF Mobileクライアント・タスク・フローのファイル名とディレクトリを入力します。"},

      // NMC Unbounded Task flow wizard strings
      {AdfcExtensionLrb_ja.WIZARD_NMC_UNBOUNDED_TASK_FLOW_SHORT_LABEL, "ADF Mobileクライアント・タスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_NMC_UNBOUNDED_TASK_FLOW_LONG_LABEL, "コンテンツがバインドなしのMobileクライアント用ADFタスク・フローを定義するタスク・フロー・ソース・ファイルを作成します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータで、プロジェクトまたはプロジェクト内のファイルを選択する必要があります。"},
      {AdfcExtensionLrb_ja.WIZARD_NMC_UNBOUNDED_TASK_FLOW_DIALOG_TITLE, "ADF Mobileクライアント・タスク・フローの作成 "},
      {AdfcExtensionLrb_ja.WIZARD_NMC_UNBOUNDED_TASK_FLOW_TITLE_STRING, "ADF Mobileクライアント・タスク・フロー"},

      // Task flow wizard related strings:
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_SHORT_LABEL, "ADFタスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_LONG_LABEL, "コンテンツがバインド・タスク・フローまたはWebアプリケーションのバインドなしタスク・フローの一部を定義するタスク・フロー・ソース・ファイルを作成します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータで、プロジェクトまたはプロジェクト内のファイルを選択する必要があります。"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_DIALOG_TITLE, "タスク・フローの作成"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_TITLE_STRING, "タスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_HEADER_DESCRIPTION, "コンテンツがバインド・タスク・フローまたはWebアプリケーションのバインドなしタスク・フローの一部を定義するタスク・フロー・ソース・ファイルを作成します。\n\nバインド・タスク・フローは、具体的なJSPページまたはページ・フラグメントを参照できますが、両方は参照できません。この時点でバインド・タスク・フローをトレインにするように指定することもできます。"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_TEMPLATE_SHORT_LABEL, "ADFタスク・フロー・テンプレート"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_TEMPLATE_LONG_LABEL, "コンテンツがタスク・フロー・テンプレートを定義するタスク・フロー・ソース・ファイルを作成します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータで、プロジェクトまたはプロジェクト内のファイルを選択する必要があります。"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_TEMPLATE_DIALOG_TITLE, "タスク・フロー・テンプレートの作成"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_TEMPLATE_TITLE_STRING, "タスク・フロー・テンプレート"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_TEMPLATE_HEADER_DESCRIPTION, "コンテンツがタスク・フロー・テンプレートを定義するタスク・フロー・ソース・ファイルを作成します。\n\nタスク・フロー・テンプレートは、具体的なJSPページまたはページ・フラグメントを参照できますが、両方は参照できません。この時点でタスク・フロー・テンプレートをトレインにするように指定することもできます。"},
      {AdfcExtensionLrb_ja.WIZARD_BOUNDED_TASK_FLOW_DIALOG_TITLE, "バインド・タスク・フローの作成"},
      {AdfcExtensionLrb_ja.WIZARD_BOUNDED_TASK_FLOW_TITLE_STRING, "バインド・タスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION, "コンテンツがバインド・タスク・フローを定義するタスク・フロー・ソース・ファイルを作成します。\n\nこの時点でバインド・タスク・フローをトレインにするように指定できます。"},
      {AdfcExtensionLrb_ja.WIZARD_EXTRACTED_TASK_FLOW_DIALOG_TITLE, "バインド・タスク・フローの抽出"},
      {AdfcExtensionLrb_ja.WIZARD_EXTRACTED_TASK_FLOW_TITLE_STRING, "バインド・タスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_EXTRACTED_TASK_FLOW_HEADER_DESCRIPTION, "コンテンツがバインド・タスク・フローを定義するタスク・フロー・ソース・ファイルを作成します。"},
      {AdfcExtensionLrb_ja.WIZARD_LIMITED_TASK_FLOW_DIALOG_TITLE, "タスク・フローの作成"},
      {AdfcExtensionLrb_ja.WIZARD_LIMITED_TASK_FLOW_TITLE_STRING, "タスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_LIMITED_TASK_FLOW_HEADER_DESCRIPTION, "コンテンツがバインド・タスク・フローまたはWebアプリケーションのバインドなしタスク・フローの一部を定義するタスク・フロー・ソース・ファイルを作成します。"},
      {AdfcExtensionLrb_ja.WIZARD_FILE_TYPE, "ADFタスク・フロー"},
      {AdfcExtensionLrb_ja.WIZARD_CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT, "バインド・タスク・フローとして作成(&B)"},
      {AdfcExtensionLrb_ja.WIZARD_TASK_FLOW_ID_PROMPT, "タスク・フローID(&I):"},
      {AdfcExtensionLrb_ja.WIZARD_CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT, "ページ・フラグメントを使用して作成(&G)"},
      {AdfcExtensionLrb_ja.WIZARD_CREATE_TRAIN_CHECK_BOX_PROMPT, "トレインの作成(&A)"},
      {AdfcExtensionLrb_ja.WIZARD_BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE, "テンプレート・ファイルに基づいて選択"},
      {AdfcExtensionLrb_ja.WIZARD_BASE_ON_TEMPLATE_CHECK_BOX_PROMPT, "テンプレートに基づく(&N):"},
      {AdfcExtensionLrb_ja.WIZARD_TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT, "テンプレートの変更時にタスク・フローを更新(&U)"},

      // Task flow wizard validation strings:
      {AdfcExtensionLrb_ja.WIZARD_VALIDATION_URL_DIALOG_TITLE, "無効なディレクトリ"},
      {AdfcExtensionLrb_ja.WIZARD_VALIDATION_URL_NOT_RELATIVE_TO_HTML_ROOT, "ディレクトリはプロジェクトのHTMLルートに対する相対ディレクトリである必要があります。そうでない場合、一部のADFページ・フロー・デザインタイムおよびランタイム機能が予想どおりに動作しません。"},
      {AdfcExtensionLrb_ja.WIZARD_VALIDATION_TASK_FLOW_ID_NOT_SPECIFIED, "バインド・タスク・フローの作成時にタスク・フローIDを指定する必要があります。"},
      {AdfcExtensionLrb_ja.WIZARD_VALIDATION_TASK_FLOW_ID_NOT_VALID, "タスク・フローID ''{0}''に1つ以上の無効な文字が含まれています。 "},

      // Task flow document related strings:
      {AdfcExtensionLrb_ja.ITEM_TASK_FLOW_SHORT_LABEL, "ADFタスク・フロー"},
      {AdfcExtensionLrb_ja.ITEM_TASK_FLOW_LONG_LABEL, "ADFタスク・フローは、拡張ナビゲーション、カプセル化、トランザクション機能およびスコーピングを使用する再利用可能なJSFベースのページ・フローです。"},
      {AdfcExtensionLrb_ja.ITEM_TASK_FLOW_TEMPLATE_SHORT_LABEL, "ADFタスク・フロー・テンプレート"},
      {AdfcExtensionLrb_ja.ITEM_TASK_FLOW_TEMPLATE_LONG_LABEL, "ADFタスク・フロー・テンプレートは、他のADFタスク・フローの基にできるページ・フロー抽象化を定義します。                                               "}
    };

  // Common strings:

  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  /**
   * Each common-string constant's value is its own identifier, for example EXTENSION_OWNER is
   * "EXTENSION_OWNER", so a lookup using the literal text finds the same entry as one using the
   * constant.
   */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String FEATURE_HOOK_DESCRIPTION =
    "FEATURE_HOOK_DESCRIPTION";
  /**
   * Because these are compile-time constants, classes that use them get the string copied in when
   * they are compiled. Renaming a key's value here therefore needs those callers recompiled, or
   * they keep asking for the old key.
   */
  public static final String PAGE_FLOWS_CATEGORY_CUE_CARDS_LABEL =
    "PAGE_FLOWS_CATEGORY_CUE_CARDS_LABEL";
  public static final String PAGE_FLOWS_CATEGORY_TUTORIALS_LABEL =
    "PAGE_FLOWS_CATEGORY_TUTORIALS_LABEL";
  public static final String PAGE_FLOWS_CATEGORY_DETAILED_HELP_LABEL =
    "PAGE_FLOWS_CATEGORY_DETAILED_HELP_LABEL";
  public static final String PAGE_FLOWS_CATEGORY_SAMPLES_LABEL =
    "PAGE_FLOWS_CATEGORY_SAMPLES_LABEL";
  /**
   * Maps to the same Japanese text as WIZARD_FILE_TYPE and ITEM_TASK_FLOW_SHORT_LABEL. The
   * separate keys let each place be retranslated alone, so these entries must not be merged into
   * one.
   */
  public static final String ADF_TASK_FLOW_SETTINGS =
    "ADF_TASK_FLOW_SETTINGS";

  // Technology strings:

  public static final String TECHNOLOGY_NAME = "TECHNOLOGY_NAME";
  /**
   * The value is a single long sentence with no line breaks. Any wrapping is left to whatever
   * displays it.
   */
  public static final String TECHNOLOGY_DESCRIPTION =
    "TECHNOLOGY_DESCRIPTION";

  // Editor strings:

  public static final String FLAT_EDITOR_LABEL = "FLAT_EDITOR_LABEL";
  /**
   * Pairs with FLAT_EDITOR_LABEL: one key holds the overview label and the other holds the diagram
   * label.
   */
  public static final String DIAGRAM_EDITOR_LABEL = "DIAGRAM_EDITOR_LABEL";

  // Context menu strings:

  public static final String CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL =
    "CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL";
  /**
   * Differs from the page-fragments variant above only in its value: that label ends with an
   * ellipsis and this one does not, while both carry the same marked letter U.
   */
  public static final String CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL =
    "CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL";
  public static final String CONVERT_TO_TASK_FLOW_DEFINITION_ACTION_LABEL =
    "CONVERT_TO_TASK_FLOW_DEFINITION_ACTION_LABEL";
  public static final String CONVERT_TO_TASK_FLOW_TEMPLATE_ACTION_LABEL =
    "CONVERT_TO_TASK_FLOW_TEMPLATE_ACTION_LABEL";
  public static final String CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_ACTION_LABEL =
    "CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_ACTION_LABEL";
  public static final String CONVERT_TO_TASK_FLOW_WITH_PAGES_ACTION_LABEL =
    "CONVERT_TO_TASK_FLOW_WITH_PAGES_ACTION_LABEL";
  public static final String CREATE_REFERENT_METHOD_ACTION_LABEL =
    "CREATE_REFERENT_METHOD_ACTION_LABEL";
  public static final String CREATE_REFERENT_PAGE_ACTION_LABEL =
    "CREATE_REFERENT_PAGE_ACTION_LABEL";
  public static final String CREATE_REFERENT_PAGE_FRAGMENT_ACTION_LABEL =
    "CREATE_REFERENT_PAGE_FRAGMENT_ACTION_LABEL";
  /**
   * Each create-referent label carries a marked letter in parentheses after an ampersand. Within
   * this group the letters are M, P, F and D, so no two entries in the group share one.
   */
  public static final String CREATE_REFERENT_TASK_FLOW_DEFINITION_ACTION_LABEL =
    "CREATE_REFERENT_TASK_FLOW_DEFINITION_ACTION_LABEL";
  public static final String CREATE_TRAIN_ACTION_LABEL =
    "CREATE_TRAIN_ACTION_LABEL";
  public static final String GENERATE_TASK_FLOW_FROM_FACES_CONFIG_ACTION_LABEL =
    "GENERATE_TASK_FLOW_FROM_FACES_CONFIG_ACTION_LABEL";
  public static final String REMOVE_TRAIN_ACTION_LABEL =
    "REMOVE_TRAIN_ACTION_LABEL";
  public static final String EXTRACT_TASK_FLOW_ACTION_LABEL =
    "EXTRACT_TASK_FLOW_ACTION_LABEL";
  /**
   * The go-to labels follow the same pattern. Their letters T, D, E, M, P, F and D repeat only D,
   * which is shared with GO_TO_DEFAULT_ACTIVITY_ACTION_LABEL.
   */
  public static final String GO_TO_BASED_ON_TEMPLATE_ACTION_LABEL =
    "GO_TO_BASED_ON_TEMPLATE_ACTION_LABEL";
  public static final String GO_TO_DEFAULT_ACTIVITY_ACTION_LABEL =
    "GO_TO_DEFAULT_ACTIVITY_ACTION_LABEL";
  public static final String GO_TO_EXCEPTION_HANDLER_ACTION_LABEL =
    "GO_TO_EXCEPTION_HANDLER_ACTION_LABEL";
  public static final String GO_TO_METHOD_ACTION_LABEL =
    "GO_TO_METHOD_ACTION_LABEL";
  public static final String GO_TO_PAGE_ACTION_LABEL =
    "GO_TO_PAGE_ACTION_LABEL";
  public static final String GO_TO_PAGE_FRAGMENT_ACTION_LABEL =
    "GO_TO_PAGE_FRAGMENT_ACTION_LABEL";
  public static final String GO_TO_TASK_FLOW_DEFINITION_ACTION_LABEL =
    "GO_TO_TASK_FLOW_DEFINITION_ACTION_LABEL";
  /**
   * MARK_DEFAULT_ACTIVITY_ACTION_LABEL and UNMARK_DEFAULT_ACTIVITY_ACTION_LABEL hold identical
   * text here, as do the two exception-handler pairs. Callers still tell them apart by key, so
   * both rows must stay. Dropping either would make that key's lookup fail unless a parent bundle
   * supplies it.
   */
  public static final String MARK_DEFAULT_ACTIVITY_ACTION_LABEL =
    "MARK_DEFAULT_ACTIVITY_ACTION_LABEL";
  public static final String MARK_EXCEPTION_HANDLER_ACTION_LABEL =
    "MARK_EXCEPTION_HANDLER_ACTION_LABEL";
  /**
   * The four train-move labels use the letters B, F, K and T, one per entry.
   */
  public static final String MOVE_BACKWARD_IN_TRAIN_ACTION_LABEL =
    "MOVE_BACKWARD_IN_TRAIN_ACTION_LABEL";
  public static final String MOVE_FORWARD_IN_TRAIN_ACTION_LABEL =
    "MOVE_FORWARD_IN_TRAIN_ACTION_LABEL";
  public static final String MOVE_TO_BACK_OF_TRAIN_ACTION_LABEL =
    "MOVE_TO_BACK_OF_TRAIN_ACTION_LABEL";
  public static final String MOVE_TO_FRONT_OF_TRAIN_ACTION_LABEL =
    "MOVE_TO_FRONT_OF_TRAIN_ACTION_LABEL";
  public static final String REFRESH_DIAGRAM_ACTION_LABEL =
    "REFRESH_DIAGRAM_ACTION_LABEL";
  /**
   * Has the same value as MARK_DEFAULT_ACTIVITY_ACTION_LABEL; see the note there on why both keys
   * are kept.
   */
  public static final String UNMARK_DEFAULT_ACTIVITY_ACTION_LABEL =
    "UNMARK_DEFAULT_ACTIVITY_ACTION_LABEL";
  public static final String UNMARK_EXCEPTION_HANDLER_ACTION_LABEL =
    "UNMARK_EXCEPTION_HANDLER_ACTION_LABEL";
  /**
   * Declared with the context menu keys, but its table row sits under the authorization heading.
   * The order of rows in the table and of constants in the class has no effect on lookup; only
   * exact, case-sensitive key equality matters.
   */
  public static final String AUTHORIZATION_EDITOR_LABEL =
    "AUTHORIZATION_EDITOR_LABEL";

  // NMC bounded task flow wizard related strings:

  public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_SHORT_LABEL =
    "WIZARD_NMC_BOUNDED_TASK_FLOW_SHORT_LABEL";
  /**
   * The long labels in the wizard groups contain "\n\n", two newline characters that split the
   * text into two paragraphs with a blank line between them when the string is displayed.
   */
  public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_LONG_LABEL =
    "WIZARD_NMC_BOUNDED_TASK_FLOW_LONG_LABEL";
  /**
   * The NMC dialog-title values, bounded and unbounded alike, end with a space character, which a
   * lookup returns unchanged.
   */
  public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_DIALOG_TITLE =
    "WIZARD_NMC_BOUNDED_TASK_FLOW_DIALOG_TITLE";
  public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_TITLE_STRING =
    "WIZARD_NMC_BOUNDED_TASK_FLOW_TITLE_STRING";
  /**
   * Only the bounded NMC group has a header-description key. The unbounded group below stops at
   * its title string.
   */
  public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION =
    "WIZARD_NMC_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION";

  // NMC unbounded task flow wizard related strings:

  public static final String WIZARD_NMC_UNBOUNDED_TASK_FLOW_SHORT_LABEL =
    "WIZARD_NMC_UNBOUNDED_TASK_FLOW_SHORT_LABEL";
  public static final String WIZARD_NMC_UNBOUNDED_TASK_FLOW_LONG_LABEL =
    "WIZARD_NMC_UNBOUNDED_TASK_FLOW_LONG_LABEL";
  public static final String WIZARD_NMC_UNBOUNDED_TASK_FLOW_DIALOG_TITLE =
    "WIZARD_NMC_UNBOUNDED_TASK_FLOW_DIALOG_TITLE";
  /**
   * The last of four unbounded NMC keys. Its short label and title share the same text as the
   * bounded group's, under distinct keys.
   */
  public static final String WIZARD_NMC_UNBOUNDED_TASK_FLOW_TITLE_STRING =
    "WIZARD_NMC_UNBOUNDED_TASK_FLOW_TITLE_STRING";

  // Task flow wizard related strings:

  public static final String WIZARD_TASK_FLOW_SHORT_LABEL =
    "WIZARD_TASK_FLOW_SHORT_LABEL";
  public static final String WIZARD_TASK_FLOW_LONG_LABEL =
    "WIZARD_TASK_FLOW_LONG_LABEL";
  public static final String WIZARD_TASK_FLOW_DIALOG_TITLE =
    "WIZARD_TASK_FLOW_DIALOG_TITLE";
  public static final String WIZARD_TASK_FLOW_TITLE_STRING =
    "WIZARD_TASK_FLOW_TITLE_STRING";
  /**
   * The first paragraph of this value matches WIZARD_TASK_FLOW_LONG_LABEL and the whole of
   * WIZARD_LIMITED_TASK_FLOW_HEADER_DESCRIPTION. The second paragraph adds text about pages versus
   * page fragments and trains that the limited variant leaves out.
   */
  public static final String WIZARD_TASK_FLOW_HEADER_DESCRIPTION =
    "WIZARD_TASK_FLOW_HEADER_DESCRIPTION";
  public static final String WIZARD_TASK_FLOW_TEMPLATE_SHORT_LABEL =
    "WIZARD_TASK_FLOW_TEMPLATE_SHORT_LABEL";
  public static final String WIZARD_TASK_FLOW_TEMPLATE_LONG_LABEL =
    "WIZARD_TASK_FLOW_TEMPLATE_LONG_LABEL";
  public static final String WIZARD_TASK_FLOW_TEMPLATE_DIALOG_TITLE =
    "WIZARD_TASK_FLOW_TEMPLATE_DIALOG_TITLE";
  public static final String WIZARD_TASK_FLOW_TEMPLATE_TITLE_STRING =
    "WIZARD_TASK_FLOW_TEMPLATE_TITLE_STRING";
  /**
   * Same two-paragraph layout as WIZARD_TASK_FLOW_HEADER_DESCRIPTION, with the first paragraph
   * equal to the template long label's.
   */
  public static final String WIZARD_TASK_FLOW_TEMPLATE_HEADER_DESCRIPTION =
    "WIZARD_TASK_FLOW_TEMPLATE_HEADER_DESCRIPTION";
  public static final String WIZARD_BOUNDED_TASK_FLOW_DIALOG_TITLE =
    "WIZARD_BOUNDED_TASK_FLOW_DIALOG_TITLE";
  public static final String WIZARD_BOUNDED_TASK_FLOW_TITLE_STRING =
    "WIZARD_BOUNDED_TASK_FLOW_TITLE_STRING";
  public static final String WIZARD_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION =
    "WIZARD_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION";
  public static final String WIZARD_EXTRACTED_TASK_FLOW_DIALOG_TITLE =
    "WIZARD_EXTRACTED_TASK_FLOW_DIALOG_TITLE";
  public static final String WIZARD_EXTRACTED_TASK_FLOW_TITLE_STRING =
    "WIZARD_EXTRACTED_TASK_FLOW_TITLE_STRING";
  /**
   * The extracted-flow header is a single paragraph. It matches the first paragraph of
   * WIZARD_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION, and its title string matches that group's title
   * string.
   */
  public static final String WIZARD_EXTRACTED_TASK_FLOW_HEADER_DESCRIPTION =
    "WIZARD_EXTRACTED_TASK_FLOW_HEADER_DESCRIPTION";
  public static final String WIZARD_LIMITED_TASK_FLOW_DIALOG_TITLE =
    "WIZARD_LIMITED_TASK_FLOW_DIALOG_TITLE";
  public static final String WIZARD_LIMITED_TASK_FLOW_TITLE_STRING =
    "WIZARD_LIMITED_TASK_FLOW_TITLE_STRING";
  /**
   * The limited group has a dialog title, a title string and a header, with no short or long label
   * keys.
   */
  public static final String WIZARD_LIMITED_TASK_FLOW_HEADER_DESCRIPTION =
    "WIZARD_LIMITED_TASK_FLOW_HEADER_DESCRIPTION";
  public static final String WIZARD_FILE_TYPE =
    "WIZARD_FILE_TYPE";
  public static final String WIZARD_CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT =
    "WIZARD_CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT";
  /**
   * Prompt values that name an input field end with a colon inside the string, after the marked
   * letter.
   */
  public static final String WIZARD_TASK_FLOW_ID_PROMPT =
    "WIZARD_TASK_FLOW_ID_PROMPT";
  public static final String WIZARD_CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT =
    "WIZARD_CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT";
  public static final String WIZARD_CREATE_TRAIN_CHECK_BOX_PROMPT =
    "WIZARD_CREATE_TRAIN_CHECK_BOX_PROMPT";
  public static final String WIZARD_BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE =
    "WIZARD_BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE";
  /**
   * Note the spelling BASE_ON here against BASED_ON in the file-chooser key above. Keys are
   * matched exactly, so callers must use these constants as spelled.
   */
  public static final String WIZARD_BASE_ON_TEMPLATE_CHECK_BOX_PROMPT =
    "WIZARD_BASE_ON_TEMPLATE_CHECK_BOX_PROMPT";
    /**
     * The checkbox prompts in this group carry the letters B, I, G, A, N and U, one per prompt.
     */
    public static final String WIZARD_TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT =
    "WIZARD_TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT";

  // Task flow wizard validation strings:

  public static final String WIZARD_VALIDATION_URL_DIALOG_TITLE =
    "WIZARD_VALIDATION_URL_DIALOG_TITLE";
  /**
   * Value for the message shown under WIZARD_VALIDATION_URL_DIALOG_TITLE when a chosen directory
   * is rejected; the text states the project HTML root requirement in full.
   */
  public static final String WIZARD_VALIDATION_URL_NOT_RELATIVE_TO_HTML_ROOT =
    "WIZARD_VALIDATION_URL_NOT_RELATIVE_TO_HTML_ROOT";
  /**
   * A plain message with no placeholders, so it can be shown as returned without formatting.
   */
  public static final String WIZARD_VALIDATION_TASK_FLOW_ID_NOT_SPECIFIED =
    "WIZARD_VALIDATION_TASK_FLOW_ID_NOT_SPECIFIED";
  /**
   * The value is a MessageFormat pattern: {0} takes the offending ID, and each doubled single
   * quote yields one literal quote. Formatting it with the argument my-flow gives 'my-flow' inside
   * the sentence. If the string were shown without formatting, the raw {0} and doubled quotes
   * would appear instead.
   */
  public static final String WIZARD_VALIDATION_TASK_FLOW_ID_NOT_VALID =
    "WIZARD_VALIDATION_TASK_FLOW_ID_NOT_VALID";

  // Task flow document related strings:

  public static final String ITEM_TASK_FLOW_SHORT_LABEL =
    "ITEM_TASK_FLOW_SHORT_LABEL";
  public static final String ITEM_TASK_FLOW_LONG_LABEL =
    "ITEM_TASK_FLOW_LONG_LABEL";
  public static final String ITEM_TASK_FLOW_TEMPLATE_SHORT_LABEL =
    "ITEM_TASK_FLOW_TEMPLATE_SHORT_LABEL";
  /**
   * The final key. Adding a string means adding both a constant here and a row in the table: a
   * constant with no row makes its lookup fail unless a parent bundle has it, and a row with no
   * constant can only be reached through a literal key.
   */
  public static final String ITEM_TASK_FLOW_TEMPLATE_LONG_LABEL =
    "ITEM_TASK_FLOW_TEMPLATE_LONG_LABEL";
}
