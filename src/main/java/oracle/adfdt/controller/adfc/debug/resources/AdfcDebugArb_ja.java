/*
 * Supplies the Japanese text for the ADF task flow debugger as a fixed array of strings plus named
 * integer constants that index into it. The scope code looks labels up by these constants, so each
 * constant must equal the position of its string in contents. Some entries carry numbered
 * placeholders such as {0} that the caller fills in. A few identifiers, such as adfc-config,
 * pageFlowScope and viewScope, are kept untranslated.
 */
package oracle.adfdt.controller.adfc.debug.resources;

import oracle.ide.util.ArrayResourceBundle;

public final class AdfcDebugArb_ja extends ArrayResourceBundle
{
  /**
   * Hands the shared array to the base bundle. Entries are reached by position rather than by key,
   * so the order of the array is the contract with the constants below.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  private static final Object contents[] = {
    /* 0 */ "ADFタスク・フロー・アクティビティ・ブレークポイント",
    /* 1 */ "{0}@{1}の前",
    /* 2 */ "{0}#{1}@{2}の前",
    /* 3 */ "次回アクティビティ・ブレークポイント",
    /* 4 */ "一時アクティビティ({1}、{2}、{3})",
    /* 5 */ "タスク・フロー・ファイル名(&N):",
    /* 6 */ "参照(&B)...",
    /* 7 */ "タスク・フロー・ファイルの選択",
    /* 8 */ "タスク・フロー・ファイル名が必要です",
    /* 9 */ "タスク・フロー・ファイルが存在しません",
    /* 10 */ "タスク・フロー(&T):",
    /* 11 */ "タスク・フローが必要です",
    /* 12 */ "アクティビティ(&A):",
    /* 13 */ "アクティビティが必要です",
    /* 14 */ "adfc-config",
    /* 15 */ "バインドなしタスク・フロー",
    /* 16 */ "タスク・フローID",
    /* 17 */ "タスク・フロー・コール・アクティビティID",
    /* 18 */ "ビュー・アクティビティIDのコール中",
    /* 19 */ "ビュー到達済",
    /* 20 */ "トランザクション開始済",
    /* 21 */ "トランザクション共有",
    /* 22 */ "データ・コントロール・フレーム作成済",
    /* 23 */ "データ・コントロール・フレーム",
    /* 24 */ "トレイン・モデル",
    /* 25 */ "リモート・タスク・フロー・コール済",
    /* 26 */ "リモート・タスク・フロー・リターンURL",
    /* 27 */ "pageFlowScope",
    /* 28 */ "ブラウザ",
    /* 29 */ "ルート・ビュー・ポート{0}",
    /* 30 */ "ルート・ビュー・ポート{0} (現在のビュー・ポート)",
    /* 31 */ "リージョン",
    /* 32 */ "子ビュー・ポート{0}",
    /* 33 */ "子ビュー・ポート{0} (現在のビュー・ポート)",
    /* 34 */ "ビュー・ポートID",
    /* 35 */ "クライアントID", 
    /* 36 */ "初期タスク・フローID",
    /* 37 */ "現在のタスク・フローID",
    /* 38 */ "ビュー・アクティビティID",
    /* 39 */ "発行済アクティビティID",
    /* 40 */ "最終アクティビティID",
    /* 41 */ "未処理のブックマーク・リダイレクト",
    /* 42 */ "例外",
    /* 43 */ "viewScope"};
  
  public static final int ACTIVITY_BREAKPOINT_TYPE = 0;
  /**
   * Entry 1 takes two arguments ({0}@{1}), while entry 2, for a task flow definition, takes three
   * ({0}#{1}@{2}). Callers must supply the number of arguments that matches the index they pick.
   */
  public static final int ACTIVITY_BREAKPOINT_DESCRIPTION_FOR_UNBOUNDED_TASK_FLOW = 1;
  public static final int ACTIVITY_BREAKPOINT_DESCRIPTION_FOR_TASK_FLOW_DEFINITION = 2;
  public static final int NEXT_ACTIVITY_BREAKPOINT_TYPE = 3;
  public static final int NEXT_ACTIVITY_BREAKPOINT_DESCRIPTION = 4;
  public static final int TASK_FLOW_FILE_NAME_PROMPT = 5;
  public static final int TASK_FLOW_FILE_NAME_BROWSE_BUTTON_LABEL = 6;
  public static final int TASK_FLOW_FILE_NAME_PICKER_TITLE = 7;
  public static final int TASK_FLOW_FILE_NAME_IS_REQUIRED = 8;
  public static final int TASK_FLOW_FILE_DOES_NOT_EXIST = 9;
  public static final int TASK_FLOW_PROMPT = 10;
  public static final int TASK_FLOW_IS_REQUIRED = 11;
  public static final int ACTIVITY_PROMPT = 12;
  public static final int ACTIVITY_IS_REQUIRED = 13;
  public static final int UNBOUNDED_TASK_FLOW_STACK_ENTRY_SHORT_LABEL = 14;
  public static final int UNBOUNDED_TASK_FLOW_STACK_ENTRY_TOOL_TIP_TEXT = 15;
  public static final int TASK_FLOW_ID_SHORT_LABEL = 16;
  public static final int TASK_FLOW_CALL_ACTIVITY_ID_SHORT_LABEL = 17;
  public static final int CALLING_VIEW_ACTIVITY_ID_SHORT_LABEL = 18;
  public static final int VIEW_REACHED_SHORT_LABEL = 19;
  public static final int TRANSACTION_STARTED_SHORT_LABEL = 20;
  public static final int TRANSACTION_SHARED_SHORT_LABEL = 21;
  public static final int DATA_CONTROL_FRAME_CREATED_SHORT_LABEL = 22;
  public static final int DATA_CONTROL_FRAME_SHORT_LABEL = 23;
  public static final int TRAIN_MODEL_SHORT_LABEL = 24;
  public static final int REMOTE_TASK_FLOW_CALL_SHORT_LABEL = 25;
  public static final int RETURN_URL_SHORT_LABEL = 26;
  public static final int PAGE_FLOW_SCOPE_SHORT_LABEL = 27;
  /**
   * Root view port entries: the short label at 28 is the word for browser. The tooltips at 29 and
   * 30 both insert a value at {0}, and 30 adds a marker saying this is the current view port.
   */
  public static final int ROOT_VIEW_PORT_SHORT_LABEL = 28;
  public static final int ROOT_VIEW_PORT_TOOL_TIP_TEXT = 29;
  public static final int ROOT_VIEW_PORT_TOOL_TIP_TEXT_WHEN_CURRENT = 30; 
  /**
   * Child view ports mirror the root layout at indexes 31 to 33, with the word for region as the
   * short label.
   */
  public static final int CHILD_VIEW_PORT_SHORT_LABEL = 31;
  public static final int CHILD_VIEW_PORT_TOOL_TIP_TEXT = 32; 
  public static final int CHILD_VIEW_PORT_TOOL_TIP_TEXT_WHEN_CURRENT = 33; 
  public static final int VIEW_PORT_ID_SHORT_LABEL = 34; 
  public static final int CLIENT_ID_SHORT_LABEL = 35;
  public static final int INITIAL_TASK_FLOW_ID_SHORT_LABEL = 36;
  public static final int CURRENT_TASK_FLOW_ID_SHORT_LABEL = 37;
  public static final int VIEW_ACTIVITY_ID_SHORT_LABEL = 38;
  public static final int SUBMITTED_ACTIVITY_ID_SHORT_LABEL = 39;
  public static final int FINAL_ACTIVITY_ID_SHORT_LABEL = 40;
  public static final int BOOKMARK_REDIRECT_OUTSTANDING_SHORT_LABEL = 41;
  public static final int EXCEPTION_SHORT_LABEL = 42;
  /**
   * The highest index, 43, is the last array entry. A new string must be appended to the array and
   * given index 44 here.
   */
  public static final int VIEW_SCOPE_SHORT_LABEL = 43;
}
