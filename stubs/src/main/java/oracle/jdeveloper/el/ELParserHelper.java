// Stands in for the host IDE's EL text helper: splits a text into its EL value references (dotted
// tokens with offsets in the text), using the served EL parser for the syntax.
package oracle.jdeveloper.el;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import com.sun.el.parser.ELParser;
import com.sun.el.parser.ELParserConstants;
import com.sun.el.parser.ParseException;
import com.sun.el.parser.TokenMgrError;

public class ELParserHelper
{
  /** Throws the parser's exception when the text's EL is not well formed. */
  public ELParserHelper(String text) throws ParseException
  {
    try
    {
      new ELParser(new StringReader(text)).CompositeExpression();
      List<com.sun.el.parser.Token> lexed = new ArrayList<com.sun.el.parser.Token>();
      List<Integer> offsets = new ArrayList<Integer>();
      ELParser lexer = new ELParser(new StringReader(text));
      int cursor = 0;
      for (com.sun.el.parser.Token t = lexer.getNextToken(); t.kind != ELParserConstants.EOF; t = lexer.getNextToken())
      {
        int offset = text.indexOf(t.image, cursor);
        offset = offset < 0 ? cursor : offset;
        cursor = offset + t.image.length();
        lexed.add(t);
        offsets.add(offset);
      }
      split(lexed, offsets);
    }
    catch (TokenMgrError e)
    {
      throw new ParseException(e.getMessage());
    }
  }

  public List<? extends Expression> getExpressions()
  {
    return mExpressions;
  }

  /**
   * A reference starts at an identifier that is not a property (after '.'), a function name
   * (ns:name( ) or a lambda parameter; it goes on through ".name" and ['literal'] suffixes.
   */
  private void split(List<com.sun.el.parser.Token> lexed, List<Integer> offsets)
  {
    for (int i = 0; i < lexed.size(); i++)
    {
      int kind = lexed.get(i).kind;
      if (kind != ELParserConstants.IDENTIFIER || kind(lexed, i - 1) == ELParserConstants.DOT ||
          kind(lexed, i + 1) == ELParserConstants.ARROW ||
          (kind(lexed, i + 1) == ELParserConstants.COLON && kind(lexed, i + 2) == ELParserConstants.IDENTIFIER &&
           kind(lexed, i + 3) == ELParserConstants.LPAREN) ||
          (kind(lexed, i - 1) == ELParserConstants.COLON && kind(lexed, i - 2) == ELParserConstants.IDENTIFIER &&
           kind(lexed, i + 1) == ELParserConstants.LPAREN))
      {
        continue;
      }
      Expression expression = new Expression();
      expression.mTokens.add(new Token(lexed.get(i).image, offsets.get(i), offsets.get(i) + lexed.get(i).image.length()));
      while (true)
      {
        if (kind(lexed, i + 1) == ELParserConstants.DOT && kind(lexed, i + 2) == ELParserConstants.IDENTIFIER)
        {
          i += 2;
          expression.mTokens.add(new Token(lexed.get(i).image, offsets.get(i), offsets.get(i) + lexed.get(i).image.length()));
        }
        else if (kind(lexed, i + 1) == ELParserConstants.LBRACK && kind(lexed, i + 2) == ELParserConstants.STRING_LITERAL &&
                 kind(lexed, i + 3) == ELParserConstants.RBRACK)
        {
          String literal = lexed.get(i + 2).image;
          int start = offsets.get(i + 2) + 1;
          expression.mTokens.add(new Token(literal.substring(1, literal.length() - 1), start, start + literal.length() - 2));
          i += 3;
        }
        else
        {
          break;
        }
      }
      mExpressions.add(expression);
    }
  }

  private static int kind(List<com.sun.el.parser.Token> lexed, int i)
  {
    return i >= 0 && i < lexed.size() ? lexed.get(i).kind : -1;
  }

  public static class Expression
  {
    public List<? extends Token> getTokens()
    {
      return mTokens;
    }

    @Override
    public String toString()
    {
      return mTokens.toString();
    }

    private final List<Token> mTokens = new ArrayList<Token>();
  }

  public static class Token
  {
    Token(String tokenString, int start, int end)
    {
      mTokenString = tokenString;
      mOffsets = new Offsets(start, end);
    }

    public String getTokenString()
    {
      return mTokenString;
    }

    public Offsets getOffsets()
    {
      return mOffsets;
    }

    @Override
    public String toString()
    {
      return mTokenString + "@" + mOffsets.getStart();
    }

    private final String mTokenString;
    private final Offsets mOffsets;
  }

  /** Start (inclusive) and end (exclusive) offsets in the text given to the helper. */
  public static class Offsets
  {
    Offsets(int start, int end)
    {
      mStart = start;
      mEnd = end;
    }

    public int getStart()
    {
      return mStart;
    }

    public int getEnd()
    {
      return mEnd;
    }

    private final int mStart;
    private final int mEnd;
  }

  private final List<Expression> mExpressions = new ArrayList<Expression>();
}
