/*
 * Builds SQL text from a parsed WDR query description, for the dialect held in a SqlFormatter.
 * buildQuery picks a statement builder from the query's kind. That builder fetches each clause
 * from the query's clause map and asks each clause or element for its text through getCodeSQL,
 * passing this builder as argument. It joins the pieces with dialect keywords and with fragments
 * from the messages table, which is decoded when the class loads. A null result means a piece has
 * nothing to contribute, for instance when buildParameter finds no value, and callers then leave
 * it out rather than fail. The builder keeps mutable state between calls (the current query, the
 * clause being rendered and the parameter values), so calls on one instance must not overlap.
 */
package wdr.sql.builder;

import app.database.hf.ColumnAnalysis;
import app.database.hf.JdbcDialect;
import app.database.hf.SqlFormatter;
import app.database.hf.TableDescriptor;
import app.core.DateUtils;
import framework.runtime.core.ui.debug.DebugCheck;
import app.core.messages.text.MessageFormatter;
import app.util.StringUtils;

import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class WdrSqlBuilder
  implements SqlCodeSource
{
  /**
   * Prefix written before the hex digits of a binary parameter value in buildParameter; set once
   * in the static initializer.
   */
  public static final String binaryLiteralPrefix;
  /**
   * Table of 94 text fragments indexed by number throughout the builder, used both as SQL
   * fragments and as exception messages; filled by the static initializer.
   */
  public static final String[] messages;
  /**
   * Query being rendered by buildQuery, which saves the previous value and restores it on exit, so
   * nested renderings leave the outer query in place.
   */
  public WDDescRequeteWDR.Requete currentRequete;
  /**
   * Clause whose elements are being rendered. buildWhere, buildHaving, buildLimit and buildInsert
   * set it and leave it set after they return; buildTableName reads it to decide whether to repeat
   * an alias.
   */
  public WDDescRequeteWDR.Clause currentClause;
  /**
   * Dialect that supplies keywords by numeric code, escaping and value formatting; null after
   * release.
   */
  public SqlFormatter dialect;
  /**
   * Parameter values keyed by parameter name. buildQuery replaces the map only when it receives a
   * non-null one, so an earlier map stays in force for later calls given null.
   */
  public Map<String, WDObjet> parameterValues;
  
  /**
   * Renders the expression as a function call that needs at least minArguments elements. Too few
   * elements is an error, but too few elements that yield text returns null, so the whole call is
   * dropped. A first pass renders every element into codes; the second writes the non-null ones
   * after the dialect keyword, separated by commas. Example: elements rendering to "a", null and
   * "c" with minArguments 2 give found 2 and the text keyword + "a,c" + ")".
   */
  public final String buildFunctionCall(WDDescRequeteWDR.Expression expression, int minArguments)
    throws WDInvalidSQLException
  {
    int count = expression.getNbElement();
    if (count < minArguments) {
      throw new WDInvalidSQLException(messages[58]);
    }
    String[] codes = new String[count];
    int found = 0;
    for (int index = 0; index < count; index++)
    {
      // Codes keep their element positions, so the second pass can pair each code with its element
      // for formatting.
      String code = expression.getElementAt(index).getCodeSQL(this);
      if (code != null)
      {
        found++;
        codes[index] = code;
      }
    }
    if (found < minArguments) {
      return null;
    }
    StringBuilder builder = new StringBuilder(dialect.keywordOf(expression.a));
    builder.append("");
    int written = 0;
    for (int index = 0; index < count; index++)
    {
      String code = codes[index];
      if (code != null)
      {
        if (written > 0) {
          builder.append(',');
        }
        // String functions pass literals and parameters through formatOperand with the whole
        // expression as context, so they get quoted or escaped; other functions take the raw code.
        code = expression.isFonctionChaine() ? formatOperand(expression.getElementAt(index), codes[index], expression) : codes[index];
        builder.append(code);
        written++;
      }
    }
    builder.append(')');
    return builder.toString();
  }
  
  /**
   * Builds the insert statement: the Insert clause's text, then a column list and a value list
   * taken from the Set clause, whose elements alternate column and value. A missing Insert or Set
   * clause, or an odd element count, throws. Pairs where either side renders to null are skipped;
   * if every pair is skipped, only the Insert text remains.
   */
  public final String buildInsert(WDDescRequeteWDR.Requete requete)
    throws WDInvalidSQLException
  {
    StringBuilder builder = new StringBuilder();
    WDDescRequeteWDR.Insert insert = (WDDescRequeteWDR.Insert)requete.e.get(WDDescRequeteWDR.Insert.class);
    if (insert != null)
    {
      builder.append(insert.getCodeSQL(this));
      WDDescRequeteWDR.Set set = (WDDescRequeteWDR.Set)requete.e.get(WDDescRequeteWDR.Set.class);
      if (set == null) {
        throw new WDInvalidSQLException(messages[27]);
      }
      int count = set.getNbElement();
      if (count % 2 != 0) {
        throw new WDInvalidSQLException(messages[19]);
      }
      StringBuilder columns = new StringBuilder();
      StringBuilder values = new StringBuilder();
      int written = 0;
      // The SET clause holds column/value pairs
      for (int index = 0; index < count; index++)
      {
        // This post-increment plus the loop's own increment step over one pair per iteration: with
        // four elements, the iterations read indices 0 and 1, then 2 and 3.
        WDDescRequeteWDR.Element column = set.getElementAt(index++);
        WDDescRequeteWDR.Element value = set.getElementAt(index);
        // currentClause is switched so that whatever reads it during rendering, such as
        // buildTableName, sees the Insert clause for the column and the Set clause for the value.
        currentClause = insert;
        String columnCode = column.getCodeSQL(this);
        currentClause = set;
        String valueCode = value.getCodeSQL(this);
        if ((columnCode != null) && (valueCode != null))
        {
          // The first kept pair opens both lists with '(' and each later pair is preceded by the
          // messages[3] separator.
          if (written > 0)
          {
            columns.append(messages[3]);
            values.append(messages[3]);
          }
          else
          {
            columns.append('(');
            values.append('(');
          }
          columns.append(columnCode);
          // The value is formatted against its column, so formatOperand can use the column's
          // analysis to format it.
          values.append(formatOperand(value, valueCode, column));
          written++;
        }
      }
      // Both lists are closed and joined with messages[47] only when at least one pair was kept.
      if (written > 0)
      {
        builder.append(' ');
        builder.append(columns);
        builder.append(')');
        builder.append(messages[47]);
        builder.append(values);
        builder.append(')');
      }
      // Null only when the Insert clause produced empty text and no pair was kept.
      return builder.length() > 0 ? builder.toString() : null;
    }
    throw new WDInvalidSQLException(messages[48]);
  }
  
  /**
   * Builds the delete statement from the Delete clause and an optional Where clause. A Where
   * clause that renders to null is omitted, and a missing Delete clause throws.
   */
  public final String buildDelete(WDDescRequeteWDR.Requete requete)
    throws WDInvalidSQLException
  {
    StringBuilder builder = new StringBuilder();
    WDDescRequeteWDR.Delete delete = (WDDescRequeteWDR.Delete)requete.e.get(WDDescRequeteWDR.Delete.class);
    if (delete != null)
    {
      builder.append(delete.getCodeSQL(this));
      WDDescRequeteWDR.Where where = (WDDescRequeteWDR.Where)requete.e.get(WDDescRequeteWDR.Where.class);
      if (where != null)
      {
        String whereCode = buildWhere(where);
        if (whereCode != null) {
          builder.append(' ').append(whereCode);
        }
      }
      return builder.length() > 0 ? builder.toString() : null;
    }
    throw new WDInvalidSQLException(messages[29]);
  }
  
  /**
   * Builds a select statement and, through the query's options, its subquery or union form.
   * Clauses are appended in a fixed order: select, from, where, group by, having, order by, limit.
   * A missing Select or From clause throws. The text is then optionally wrapped with the query's b
   * suffix, and either embedded as a subquery or followed by the union queries. Finally, one pair
   * of enclosing parentheses is removed when nothing inside is separately closed.
   */
  public final String buildSelect(WDDescRequeteWDR.Requete requete)
    throws WDInvalidSQLException
  {
    StringBuilder builder = new StringBuilder();
    WDDescRequeteWDR.Select select = (WDDescRequeteWDR.Select)requete.e.get(WDDescRequeteWDR.Select.class);
    if (select != null)
    {
      builder.append(select.getCodeSQL(this));
      WDDescRequeteWDR.From from = (WDDescRequeteWDR.From)requete.e.get(WDDescRequeteWDR.From.class);
      if (from != null)
      {
        builder.append(' ').append(from.getCodeSQL(this));
        WDDescRequeteWDR.Where where = (WDDescRequeteWDR.Where)requete.e.get(WDDescRequeteWDR.Where.class);
        if (where != null)
        {
          String clauseCode = buildWhere(where);
          if (clauseCode != null) {
            builder.append(' ').append(clauseCode);
          }
        }
        WDDescRequeteWDR.GroupBy groupBy = (WDDescRequeteWDR.GroupBy)requete.e.get(WDDescRequeteWDR.GroupBy.class);
        if (groupBy != null)
        {
          String clauseCode = groupBy.getCodeSQL(this);
          if (clauseCode != null) {
            builder.append(' ').append(clauseCode);
          }
        }
        WDDescRequeteWDR.Having having = (WDDescRequeteWDR.Having)requete.e.get(WDDescRequeteWDR.Having.class);
        if (having != null)
        {
          String clauseCode = buildHaving(having);
          if (clauseCode != null) {
            builder.append(' ').append(clauseCode);
          }
        }
        WDDescRequeteWDR.OrderBy orderBy = (WDDescRequeteWDR.OrderBy)requete.e.get(WDDescRequeteWDR.OrderBy.class);
        // With unions the order-by belongs after the last union, so it is written there instead.
        if ((orderBy != null) && (requete.getNbRequetesUnion() == 0))
        {
          String clauseCode = orderBy.getCodeSQL(this);
          if (clauseCode != null)
          {
            builder.append(' ');
            // Records where the order-by text starts and ends in the builder at this moment, as
            // offsets b and c on the OrderBy clause.
            orderBy.b = builder.length();
            builder.append(clauseCode);
            orderBy.c = (orderBy.b + clauseCode.length());
          }
        }
        WDDescRequeteWDR.Limit limit = (WDDescRequeteWDR.Limit)requete.e.get(WDDescRequeteWDR.Limit.class);
        if (limit != null)
        {
          String clauseCode = buildLimit(limit);
          // A limit whose trimmed text begins with messages[6] is left out of the statement.
          if ((clauseCode != null) && (!clauseCode.trim().startsWith(messages[6]))) {
            builder.append(' ').append(clauseCode);
          }
        }
        // A non-empty b puts a '(' before the whole statement and appends messages[12] and b after
        // it.
        if (!StringUtils.isEmpty(requete.b)) {
          builder.insert(0, '(').append(messages[12]).append(requete.b);
        }
        // Subquery type from the options: 0 leaves the text as it is, 1 to 4 select a leading
        // keyword, and any other number throws.
        String option = requete.getOption(EWDOptionRequete.TYPE_SOUS_REQUETE);
        String subqueryCode = null;
        if (!StringUtils.isEmpty(option))
        {
          int subqueryType = DateUtils.parseInt(option);
          String keyword;
          switch (subqueryType)
          {
          case 0: 
            keyword = null;
            break;
          case 1: 
            keyword = messages[14];
            break;
          case 2: 
            keyword = messages[10];
            break;
          case 3: 
            keyword = messages[16];
            break;
          case 4: 
            keyword = "";
            break;
          default: 
            throw new WDInvalidSQLException(messages[11]);
          }
          // For a subquery, the element it is compared with, held in g, is rendered and placed
          // before the keyword and the parenthesized inner statement.
          if (subqueryType != 0)
          {
            WDDescRequeteWDR.Element subqueryElement = requete.g;
            if (subqueryElement != null) {
              subqueryCode = subqueryElement.getCodeSQL(this);
            }
            if (subqueryCode != null)
            {
              String operator = requete.getOption(EWDOptionRequete.OPERATEUR_SOUS_REQUETE);
              if (StringUtils.isEmpty(operator)) {
                operator = "";
              }
              // Type 3 without an operator takes dialect keyword 22, and type 2 with operator
              // messages[9] takes keywords 26 and 22 joined by a space. In every other case the
              // operator is written after the subquery element's text and the type's keyword
              // stays.
              if ((subqueryType == 3) && (operator.equals(""))) {
                keyword = dialect.keywordOf(22);
              } else if ((subqueryType == 2) && (operator.equals(messages[9]))) {
                keyword = dialect.keywordOf(26) + " " + dialect.keywordOf(22);
              } else {
                subqueryCode = subqueryCode + " " + operator;
              }
            }
            // The statement built so far becomes the inner text. The result is rebuilt as element
            // text, a space, the keyword and the inner text in parentheses, leaving out the
            // element text and keyword when absent.
            String inner = builder.toString();
            builder = new StringBuilder(builder.length());
            if (subqueryCode != null) {
              builder.append(subqueryCode);
            }
            builder.append(' ');
            if (!StringUtils.isEmpty(keyword)) {
              builder.append(keyword);
            }
            builder.append('(').append(inner).append(')');
          }
        }
        else
        {
          // Each union appends messages[13], then messages[7] when the union query's h flag is
          // set, then the union query's own text. Three unions give the base, then unions 1, 2 and
          // 3 in that order.
          int unionCount = requete.getNbRequetesUnion();
          for (int index = 0; index < unionCount; index++)
          {
            StringBuilder unionBuilder = new StringBuilder();
            unionBuilder.append(builder.toString());
            unionBuilder.append(messages[13]);
            WDDescRequeteWDR.Requete union = (0 <= index) && (index < requete.getNbRequetesUnion()) ? requete.f.get(index) : null;
            if (union.h) {
              unionBuilder.append(messages[7]);
            }
            unionBuilder.append(union.getCodeSQL(this));
            builder = unionBuilder;
          }
          // The order-by skipped earlier is written once, after all unions.
          if ((unionCount > 0) && (orderBy != null))
          {
            String clauseCode = orderBy.getCodeSQL(this);
            if (clauseCode != null)
            {
              builder.append(' ');
              orderBy.b = builder.length();
              builder.append(clauseCode);
              orderBy.c = (orderBy.b + clauseCode.length());
            }
          }
        }
        String result = builder.toString().trim();
        // The outer parentheses come off only when the first character is '(' and the first ')' is
        // the last character. So "(SELECT x)" becomes "SELECT x", while "(a) b (c)" stays, its
        // first ')' being at position 2. Statements with unions keep them.
        if ((result.indexOf('(') == 0) && (result.indexOf(')') == result.length() - 1) && (requete.getNbRequetesUnion() == 0)) {
          result = result.substring(1, result.length() - 1);
        }
        return result;
      }
      throw new WDInvalidSQLException(messages[15]);
    }
    throw new WDInvalidSQLException(messages[8]);
  }
  
  /**
   * Renders a table reference. A table known to the current context uses its descriptor's SQL
   * name, built with the dialect when the dialect is open; an unknown name goes through
   * dialect.withPadding. A non-empty alias b is appended after messages[5], padded by the dialect.
   */
  public final String buildTableName(WDDescRequeteWDR.Fichier fichier)
  {
    String name = fichier.a;
    TableDescriptor table = WDHF_Contexte.s().m(name);
    String tableCode;
    if (table != null) {
      tableCode = dialect.isOpen() ? table.getSqlName(true, dialect) : table.getSqlName();
    } else {
      tableCode = dialect.withPadding(name);
    }
    String alias = fichier.b;
    if (!StringUtils.isEmpty(alias))
    {
      // Data-modifying clauses do not repeat an alias equal to the table name
      if ((alias.equals(fichier.a)) && (currentClause != null) && (
        ((currentClause instanceof WDDescRequeteWDR.Delete)) || ((currentClause instanceof WDDescRequeteWDR.Insert)) || ((currentClause instanceof WDDescRequeteWDR.Update)))) {
        return tableCode;
      }
      return CharDecoder.startBuilder(tableCode).append(messages[5]).append(dialect.withPadding(alias)).toString();
    }
    return tableCode;
  }
  
  /**
   * Renders the limit clause, setting it as the current clause first. Type 0 means no limit and
   * returns null; types 1, 3 and 4 are accepted and any other throws. The row count comes from
   * parameter d when present, else from the literal c. Types 3 and 4 also take an offset from
   * parameter f, else from the literal e. An empty row-count parameter drops the whole clause,
   * while an empty offset parameter only drops the offset.
   */
  public String buildLimit(WDDescRequeteWDR.Limit limit)
    throws WDInvalidSQLException
  {
    currentClause = limit;
    int limitType = limit.b;
    String offset = null;
    if (limitType == 0) {
      return null;
    }
    if ((limitType != 1) && (limitType != 3) && (limitType != 4)) {
      throw new WDInvalidSQLException(messages[24]);
    }
    String rowCount;
    WDDescRequeteWDR.Parametre rowCountParameter = limit.d;
    if (rowCountParameter != null)
    {
      rowCount = buildParameter(rowCountParameter);
      if (StringUtils.isEmpty(rowCount)) {
        return null;
      }
      // Parameter text is normalized to a plain long, so " 010 " becomes "10" and non-numeric text
      // throws.
      rowCount = toRowNumber(rowCount);
    }
    else
    {
      rowCount = String.valueOf(limit.c);
    }
    if ((limitType == 3) || (limitType == 4))
    {
      WDDescRequeteWDR.Parametre offsetParameter = limit.f;
      if (offsetParameter != null) {
        offset = buildParameter(offsetParameter);
        if (!StringUtils.isEmpty(offset)) {
          offset = toRowNumber(offset);
        }
      } else {
        offset = String.valueOf(limit.e);
      }
    }
    // With an offset, messages[23] is followed by the offset and then the row count; without one,
    // by the row count alone. Types 3 and 4 produce the same layout here.
    if (!StringUtils.isEmpty(offset)) {
      return messages[23] + offset + "" + rowCount;
    }
    return CharDecoder.concat(new StringBuilder(), messages[23], rowCount);
  }
  
  /**
   * Parses the trimmed text as a long and returns its decimal form. Values outside the long range,
   * or with other characters, throw the messages[24] error, the same one used for an unknown limit
   * type.
   */
  private static String toRowNumber(String text)
    throws WDInvalidSQLException
  {
    try
    {
      return String.valueOf(Long.parseLong(text.trim()));
    }
    catch (NumberFormatException e)
    {
      throw new WDInvalidSQLException(messages[24]);
    }
  }
  
  /**
   * Builds the update statement: the Update clause, the Set clause's own text, then an optional
   * Where clause. A missing Update or Set clause throws. Unlike buildInsert and buildDelete, this
   * never returns null.
   */
  public final String buildUpdate(WDDescRequeteWDR.Requete requete)
    throws WDInvalidSQLException
  {
    StringBuilder builder = new StringBuilder();
    WDDescRequeteWDR.Update update = (WDDescRequeteWDR.Update)requete.e.get(WDDescRequeteWDR.Update.class);
    if (update != null)
    {
      builder.append(update.getCodeSQL(this));
      WDDescRequeteWDR.Set set = (WDDescRequeteWDR.Set)requete.e.get(WDDescRequeteWDR.Set.class);
      if (set == null) {
        throw new WDInvalidSQLException(messages[27]);
      }
      builder.append(' ').append(set.getCodeSQL(this));
      WDDescRequeteWDR.Where where = (WDDescRequeteWDR.Where)requete.e.get(WDDescRequeteWDR.Where.class);
      if (where != null)
      {
        String whereCode = buildWhere(where);
        if (whereCode != null) {
          builder.append(' ').append(whereCode);
        }
      }
      return builder.toString();
    }
    throw new WDInvalidSQLException(messages[28]);
  }
  
  /**
   * Renders an expression according to its operator or function code. Most codes are handled in
   * the switch and return directly. Codes listed before "break oneArgument" skip to the
   * single-argument function form after the inner block. Codes listed before "break twoArguments",
   * plus codes 44, 50 and 51 with other than three elements, skip to the two-argument form at the
   * end. Where this returns null, some needed operand had no text, and callers that check for null
   * drop the expression.
   */
  public final String buildExpression(WDDescRequeteWDR.Expression expression)
    throws WDInvalidSQLException
  {
    StringBuilder builder = new StringBuilder("");
    int count = expression.getNbElement();
    int type = expression.getTypeOperateurOuFonction();
    twoArguments:
    {
      oneArgument:
      {
        switch (type)
        {
        case 1: 
        case 3: 
        {
          if (count == 1)
          {
            WDDescRequeteWDR.Element element = expression.getElementAt(0);
            String code = element.getCodeSQL(this);
            if (code != null)
            {
              // A numeric element under code 3 is returned unformatted; anything else, including
              // every element under code 1, goes through formatOperand with no context.
              if ((type == 3) && (element.isNumerique())) {
                return "" + code;
              }
              return formatOperand(element, code, null);
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        case 7: 
        case 8: 
        {
          if ((count >= 1) && (count <= 2))
          {
            // One element is treated as a one-argument function call. Two give the keyword, then
            // the first operand as is, messages[3], and the second operand formatted against the
            // first.
            if (count == 1) {
              return buildFunctionCall(expression, 1);
            }
            WDDescRequeteWDR.Element first = expression.getElementAt(0);
            String firstCode = first.getCodeSQL(this);
            WDDescRequeteWDR.Element second = expression.getElementAt(1);
            String secondCode = second.getCodeSQL(this);
            if ((firstCode == null) || (secondCode == null)) {
              return null;
            }
            String secondOperand = formatOperand(second, secondCode, first);
            return builder.append(dialect.keywordOf(expression.getTypeOperateurOuFonction())).append('(').append(firstCode).append(messages[3]).append(secondOperand).append(')').toString();
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        case 22: 
        {
          // A tested element followed by a value list; the NOT_IN option inserts keyword 26 before
          // keyword 22.
          WDDescRequeteWDR.Element tested = expression.getElementAt(0);
          if (tested == null) {
            throw new WDInvalidSQLException(messages[61]);
          }
          builder.append(tested.getCodeSQL(this));
          builder.append(' ');
          String option = expression.getOption(EWDOptionRequete.NOT_IN);
          boolean negate = (option != null) && (DateUtils.parseBoolean(option));
          if (negate)
          {
            builder.append(dialect.keywordOf(26));
            builder.append(' ');
          }
          builder.append(dialect.keywordOf(22));
          builder.append(messages[68]);
          int total = expression.getNbElement();
          int written = 0;
          // With exactly two elements, the second element's text is split into separate values.
          if (total == 2)
          {
            String code = expression.getElementAt(1).getCodeSQL(this);
            if (code == null) {
              return null;
            }
            // A single operand holds a list of values separated by ';', tabs, line breaks or NUL
            LinkedList<String> values = new LinkedList<>();
            int length = code.length();
            StringBuilder current = new StringBuilder();
            // Splitting rules: ';', tab, '\n' and NUL end a value, "\r\n" counts as one break, a
            // lone '\r' is kept as a character, and single quotes are dropped. Example:
            // "a;'b'\r\nc" gives a, b and c, and "a;;b" gives a, an empty value and b.
            for (int pos = 0; pos < length; pos++)
            {
              char ch = code.charAt(pos);
              if (ch != '\0')
              {
                if (ch == '\r')
                {
                  if (pos >= length - 1)
                  {
                    current.append(ch);
                    continue;
                  }
                  if (code.charAt(pos + 1) != '\n')
                  {
                    current.append(ch);
                    continue;
                  }
                  pos++;
                }
                else
                {
                  if (ch == '\'') {
                    continue;
                  }
                  if ((ch != ';') && (ch != '\t') && (ch != '\n'))
                  {
                    current.append(ch);
                    continue;
                  }
                }
              }
              values.add(current.toString());
              current.setLength(0);
            }
            // A trailing empty piece is dropped, so "x;" gives only x, but empty text still yields
            // one empty value, so the list is never empty.
            if ((current.length() > 0) || (values.isEmpty())) {
              values.add(current.toString());
            }
            Iterator<String> iterator = values.iterator();
            while (iterator.hasNext())
            {
              if (written > 0) {
                builder.append(messages[3]);
              }
              // Every piece is formatted as if it were the second element, against the tested
              // element, so each value is quoted or converted as a single value would be.
              builder.append(formatOperand(expression.getElementAt(1), iterator.next(), tested));
              written++;
            }
            return builder.append("").toString();
          }
          // With three or more elements, each one after the first is a value. Values without text
          // are skipped, and null is returned if none is left.
          for (int index = 1; index < total; index++)
          {
            WDDescRequeteWDR.Element item = expression.getElementAt(index);
            String code = item.getCodeSQL(this);
            if (code != null)
            {
              if (written > 0) {
                builder.append(messages[3]);
              }
              builder.append(formatOperand(item, code, tested));
              written++;
            }
          }
          if (written > 0) {
            return builder.append("").toString();
          }
          return null;
        }
        case 23: 
        {
          // Range test on tested, lower and upper elements; any missing one throws. Both bounds
          // give keyword 23 with the lower bound, keyword 24 and the upper bound. Only a lower
          // bound gives messages[74] and that bound; only an upper bound gives messages[65] and
          // that bound; no bound returns null.
          WDDescRequeteWDR.Element tested = expression.getElementAt(0);
          if (tested == null) {
            throw new WDInvalidSQLException(messages[75]);
          }
          builder.append(tested.getCodeSQL(this));
          WDDescRequeteWDR.Element lower = expression.getElementAt(1);
          if (lower == null) {
            throw new WDInvalidSQLException(messages[78]);
          }
          String lowerCode = lower.getCodeSQL(this);
          if (lowerCode != null) {
            lowerCode = formatOperand(lower, lowerCode, tested);
          }
          WDDescRequeteWDR.Element upper = expression.getElementAt(2);
          if (upper == null) {
            throw new WDInvalidSQLException(messages[78]);
          }
          String upperCode = upper.getCodeSQL(this);
          if (upperCode != null) {
            upperCode = formatOperand(upper, upperCode, tested);
          }
          if ((lowerCode != null) && (upperCode != null))
          {
            builder.append(' ').append(dialect.keywordOf(type)).append(' ').append(lowerCode).append(' ').append(dialect.keywordOf(24)).append(' ').append(upperCode);
          }
          else if (lowerCode != null)
          {
            builder.append(messages[74]).append(lowerCode);
          }
          else
          {
            if (upperCode == null) {
              return null;
            }
            builder.append(messages[65]).append(upperCode);
          }
          // The NOT_BETWEEN option puts keyword 26 and messages[68] before the whole test,
          // whichever form was chosen.
          String option = expression.getOption(EWDOptionRequete.NOT_BETWEEN);
          if ((option != null) && (DateUtils.parseBoolean(option))) {
            builder.insert(0, dialect.keywordOf(26) + messages[68]).append("");
          }
          return builder.toString();
        }
        // Function-call codes checked by buildFunctionCall: 103, 131 and 132 need one rendered
        // argument, 84 and 94 need three, and 88 needs two.
        case 103: 
        case 131: 
        case 132: 
          return buildFunctionCall(expression, 1);
        case 84: 
        case 94: 
          return buildFunctionCall(expression, 3);
        case 88: 
          return buildFunctionCall(expression, 2);
        case 97: 
          // Code 97 takes no operands and is just its keyword.
          return dialect.keywordOf(type);
        case 114: 
        {
          // Codes 114, 135, 111 and 112 each take exactly one element and wrap its text in fixed
          // fragments and keywords. They return null when the element has no text and throw for
          // any other element count.
          if (count == 1)
          {
            String code = expression.getElementAt(0).getCodeSQL(this);
            if (code != null) {
              return "" + code + "" + dialect.keywordOf(67) + messages[62];
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        case 135: 
        {
          if (count == 1)
          {
            String code = expression.getElementAt(0).getCodeSQL(this);
            if (code != null) {
              return MessageFormatter.format(messages[70], new String[] {code});
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        // These codes take the two-argument form at the end of the method.
        case 100: 
        case 144: 
        case 42: 
        case 43: 
        case 56: 
        case 57: 
        case 59: 
        case 66: 
        case 68: 
          break twoArguments;
        // These codes take the single-argument function form after the inner block; code 31 there
        // also accepts other element counts.
        case 26: 
        case 27: 
        case 28: 
        case 29: 
        case 30: 
        case 31: 
        case 34: 
        case 35: 
        case 36: 
        case 37: 
        case 38: 
        case 39: 
        case 45: 
        case 46: 
        case 52: 
        case 53: 
        case 54: 
        case 55: 
        case 60: 
        case 61: 
        case 62: 
        case 63: 
        case 64: 
        case 65: 
        case 69: 
        case 71: 
        case 72: 
        case 110: 
          break oneArgument;
        case 32: 
        {
          // Pattern test on exactly two elements. A pattern that is neither a parameter nor a
          // literal is formatted as usual, which is mode 1. Otherwise the options pick the mode
          // passed to dialect.escapeValue: contains 64, starts-with 2, ends-with 128, else 1.
          // Contains wins, and starts-with plus ends-with together count as contains.
          if (count == 2)
          {
            WDDescRequeteWDR.Element tested = expression.getElementAt(0);
            String testedCode = tested.getCodeSQL(this);
            WDDescRequeteWDR.Element pattern = expression.getElementAt(1);
            String patternCode = pattern.getCodeSQL(this);
            if ((testedCode != null) && (patternCode != null))
            {
              String patternOperand;
              int likeMode;
              if ((!(pattern instanceof WDDescRequeteWDR.Parametre)) && (!(pattern instanceof WDDescRequeteWDR.Literal)))
              {
                patternOperand = formatOperand(pattern, patternCode, tested);
                likeMode = 1;
              }
              else
              {
                String startOption = expression.getOption(EWDOptionRequete.LIKE_COMMENCE_PAR);
                boolean startsWith = ((startOption != null) && (DateUtils.parseBoolean(startOption))) || (patternCode.endsWith(""));
                String endOption = expression.getOption(EWDOptionRequete.LIKE_FINI_PAR);
                boolean endsWith = ((endOption != null) && (DateUtils.parseBoolean(endOption))) || (patternCode.startsWith(""));
                String containsOption = expression.getOption(EWDOptionRequete.LIKE_CONTIENT);
                boolean contains = ((containsOption != null) && (DateUtils.parseBoolean(containsOption))) || ((startsWith) && (endsWith));
                if (contains) {
                  likeMode = 64;
                } else if (startsWith) {
                  likeMode = 2;
                } else if (endsWith) {
                  likeMode = 128;
                } else {
                  likeMode = 1;
                }
                if (likeMode != 1)
                {
                  if (patternCode.startsWith("")) {
                    patternCode = patternCode.substring(1);
                  }
                  String trimmed = patternCode.endsWith("") ? patternCode.substring(0, patternCode.length() - 1) : patternCode;
                  patternOperand = dialect.escapeValue(trimmed, likeMode);
                }
                else
                {
                  patternOperand = formatOperand(pattern, patternCode, tested);
                }
              }
              String option = expression.getOption(EWDOptionRequete.NOT_LIKE);
              boolean negate = (option != null) && (DateUtils.parseBoolean(option));
              String caseOption = expression.getOption(EWDOptionRequete.LIKE_CASE_SENSITIVE);
              boolean caseSensitive = (caseOption != null) && (DateUtils.parseBoolean(caseOption));
              // Mode 1 without case sensitivity uses the fixed fragment messages[20], or
              // messages[82] when negated. Any other combination writes keyword 32, preceded by
              // keyword 26 when negated.
              if ((likeMode == 1) && (!caseSensitive))
              {
                if (negate) {
                  builder.append(testedCode).append(messages[82]).append(patternOperand);
                } else {
                  builder.append(testedCode).append(messages[20]).append(patternOperand);
                }
              }
              else
              {
                builder.append(testedCode).append(' ');
                if (negate) {
                  builder.append(dialect.keywordOf(26)).append(' ');
                }
                builder.append(dialect.keywordOf(32)).append(' ').append(patternOperand);
              }
              return builder.toString();
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[84]);
        }
        case 33: 
        {
          // Null test on one element: its text, messages[66], keyword 26 when the NOT_NULL option
          // is set, then keyword 33.
          if (count == 1)
          {
            String code = expression.getElementAt(0).getCodeSQL(this);
            if (code != null)
            {
              builder.append(code).append(messages[66]);
              String option = expression.getOption(EWDOptionRequete.NOT_NULL);
              boolean negate = (option != null) && (DateUtils.parseBoolean(option));
              if (negate) {
                builder.append(dialect.keywordOf(26)).append(' ');
              }
              return builder.append(dialect.keywordOf(33)).toString();
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        case 44: 
        case 50: 
        case 51: 
        {
          // Three-operand codes: only the first operand is formatted against the expression, and
          // the other two are written as rendered. Any empty operand returns null.
          if (count == 3)
          {
            WDDescRequeteWDR.Element first = expression.getElementAt(0);
            WDDescRequeteWDR.Element second = expression.getElementAt(1);
            WDDescRequeteWDR.Element third = expression.getElementAt(2);
            String firstCode = first.getCodeSQL(this);
            String secondCode = second.getCodeSQL(this);
            String thirdCode = third.getCodeSQL(this);
            if ((StringUtils.isEmpty(firstCode)) || (StringUtils.isEmpty(secondCode)) || (StringUtils.isEmpty(thirdCode))) {
              return null;
            }
            String firstOperand = formatOperand(first, firstCode, expression);
            int capacity = firstOperand.length() + secondCode.length() + thirdCode.length() + 6;
            return new StringBuilder(capacity).append(dialect.keywordOf(type)).append("").append(firstOperand).append("").append(secondCode).append("").append(thirdCode).append("").toString();
          }
          break twoArguments;
        }
        // Code 58 is rejected with messages[77] and code 73 with a message built from
        // messages[88]; code 74 returns the expression's own text unchanged.
        case 58: 
          throw new WDInvalidSQLException(messages[77]);
        case 67: 
        {
          String keyword = dialect.keywordOf(type);
          return !keyword.endsWith("") ? CharDecoder.startBuilder(keyword).append(messages[73]).toString() : keyword;
        }
        case 73: 
          throw new WDInvalidSQLException(MessageFormatter.getMessage(messages[88], new String[0]), true);
        case 74: 
          return expression.getExpression();
        case 105: 
        {
          // Match test: the elements before the last are the searched columns, joined between
          // messages[90] and messages[80], and MATCH_AGAINST_ALL adds messages[76]. The last
          // element is the searched value, formatted against the expression. The result is null if
          // no column or the value has no text.
          if (count >= 2)
          {
            StringBuilder match = new StringBuilder(messages[90]);
            int matched = 0;
            for (int index = 0; index < count - 1; index++)
            {
              if (matched > 0) {
                match.append(messages[3]);
              }
              String code = expression.getElementAt(index).getCodeSQL(this);
              if (code != null)
              {
                match.append(code);
                matched++;
              }
            }
            if (matched > 0)
            {
              match.append(messages[80]);
              String option = expression.getOption(EWDOptionRequete.MATCH_AGAINST_ALL);
              if ((option != null) && (DateUtils.parseBoolean(option))) {
                match.append(messages[76]);
              }
              WDDescRequeteWDR.Element searched = expression.getElementAt(count - 1);
              String searchedCode = searched.getCodeSQL(this);
              if (searchedCode != null) {
                return match.append("").append(formatOperand(searched, searchedCode, expression)).append("").toString();
              }
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        case 106: 
        {
          // Simple case form: element 0 is the subject, then come when/then pairs, and an element
          // left at count - 1 is the else value; all are formatted against the subject. With 4
          // elements the pair is 1 and 2 and element 3 is the else. With 5, the pairs are 1-2 and
          // 3-4 and there is no else.
          if (count >= 3)
          {
            StringBuilder caseBuilder = new StringBuilder(messages[64]);
            WDDescRequeteWDR.Element subject = expression.getElementAt(0);
            String subjectCode = subject.getCodeSQL(this);
            if (subjectCode != null)
            {
              caseBuilder.append(' ').append(subjectCode);
              int index = 1;
              while (index < count - 1)
              {
                WDDescRequeteWDR.Element when = expression.getElementAt(index);
                String whenCode = when.getCodeSQL(this);
                index++;
                // A when without text skips its then as well, because index has already moved to
                // the then position and moves past it at the end of the loop.
                if (whenCode != null)
                {
                  caseBuilder.append(messages[86]);
                  caseBuilder.append(formatOperand(when, whenCode, subject));
                  WDDescRequeteWDR.Element then = expression.getElementAt(index);
                  String thenCode = then.getCodeSQL(this);
                  if (thenCode != null)
                  {
                    String thenOperand = formatOperand(then, thenCode, subject);
                    caseBuilder.append(messages[87]);
                    caseBuilder.append(thenOperand);
                  }
                }
                index++;
              }
              if (index == count - 1)
              {
                WDDescRequeteWDR.Element otherwise = expression.getElementAt(index);
                String otherwiseCode = otherwise.getCodeSQL(this);
                if (otherwiseCode != null)
                {
                  String otherwiseOperand = formatOperand(otherwise, otherwiseCode, subject);
                  caseBuilder.append(messages[81]);
                  caseBuilder.append(otherwiseOperand);
                }
              }
              return caseBuilder.append(messages[72]).toString();
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        case 107: 
        {
          // Searched case form without a subject: count / 2 when/then pairs from the start,
          // formatted without context; with an odd count the last element is the else value. With
          // 5 elements, pairs 0-1 and 2-3 leave index 4 = count - 1 for the else. With 4, index
          // ends at 4 and there is no else.
          if (count >= 2)
          {
            StringBuilder caseBuilder = new StringBuilder(messages[64]);
            int pairs = count / 2;
            int index = 0;
            for (int pair = 0; pair < pairs; pair++)
            {
              int next = index + 1;
              WDDescRequeteWDR.Element when = expression.getElementAt(index);
              String whenCode = when.getCodeSQL(this);
              if (whenCode != null)
              {
                caseBuilder.append(messages[86]);
                caseBuilder.append(formatOperand(when, whenCode, null));
                index = next + 1;
                WDDescRequeteWDR.Element then = expression.getElementAt(next);
                String thenCode = then.getCodeSQL(this);
                if (thenCode != null)
                {
                  String thenOperand = formatOperand(then, thenCode, null);
                  caseBuilder.append(messages[87]);
                  caseBuilder.append(thenOperand);
                }
              }
              else
              {
                index = next + 1;
              }
            }
            if (index == count - 1)
            {
              WDDescRequeteWDR.Element otherwise = expression.getElementAt(index);
              String otherwiseCode = otherwise.getCodeSQL(this);
              if (otherwiseCode != null)
              {
                String otherwiseOperand = formatOperand(otherwise, otherwiseCode, null);
                caseBuilder.append(messages[81]);
                caseBuilder.append(otherwiseOperand);
              }
            }
            return caseBuilder.append(messages[72]).toString();
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        case 111: 
        {
          if (count == 1)
          {
            String code = expression.getElementAt(0).getCodeSQL(this);
            if (code != null) {
              return dialect.keywordOf(68) + "" + code + messages[91];
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        case 112: 
        {
          if (count == 1)
          {
            String code = expression.getElementAt(0).getCodeSQL(this);
            if (code != null) {
              return "" + code + messages[71] + dialect.keywordOf(67) + messages[85];
            }
            return null;
          }
          throw new WDInvalidSQLException(messages[79]);
        }
        default: 
        {
          // Comparison operators
          if ((count == 2) && (expression.getTypeOperateurOuFonction() >= 9))
          {
            // Codes 9 to 21 with two operands: an expression text ending in messages[63] throws.
            // Otherwise each side is formatted against the other, so a literal compared with a
            // column takes the column's format, and both are written around the operator text with
            // spaces.
            int currentType = expression.getTypeOperateurOuFonction();
            if (currentType <= 21)
            {
              String text = expression.getExpression();
              if ((!StringUtils.isEmpty(text)) && (!messages[63].isEmpty()) && (text.trim().endsWith(messages[63]))) {
                throw new WDInvalidSQLException(messages[89]);
              }
              WDDescRequeteWDR.Element left = expression.getElementAt(0);
              String leftCode = left.getCodeSQL(this);
              WDDescRequeteWDR.Element right = expression.getElementAt(1);
              String rightCode = right.getCodeSQL(this);
              if ((leftCode != null) && (rightCode != null))
              {
                String leftOperand = formatOperand(left, leftCode, right);
                String rightOperand = formatOperand(right, rightCode, left);
                return builder.append(leftOperand).append(" ").append(expression.getOperateurOuFonction()).append(" ").append(rightOperand).toString();
              }
              return null;
            }
          }
          // A non-numeric addition is written as a concatenation
          if ((type == 0) && (count == 2))
          {
            WDDescRequeteWDR.Element left = expression.getElementAt(0);
            WDDescRequeteWDR.Element right = expression.getElementAt(1);
            // Only when at least one side is not numeric does the addition become keyword 88
            // applied to both operands; two numeric sides fall through to the plain infix form.
            if ((!left.isNumerique()) || (!right.isNumerique()))
            {
              String leftCode = left.getCodeSQL(this);
              String rightCode = right.getCodeSQL(this);
              if ((leftCode != null) && (rightCode != null))
              {
                String leftOperand = formatOperand(left, leftCode, expression);
                String rightOperand = formatOperand(right, rightCode, expression);
                String concatKeyword = dialect.keywordOf(88);
                return new StringBuilder(concatKeyword).append('(').append(leftOperand).append(',').append(rightOperand).append(')').toString();
              }
              return null;
            }
          }
          // General infix form: rendered operands are joined by the operator text, skipping
          // operands without text. If the first two operands both lack text, the result is null; a
          // missing first operand alone just lets the second start the text.
          int operands = 0;
          for (int index = 0; index < count; index++)
          {
            String code = expression.getElementAt(index).getCodeSQL(this);
            if (code == null)
            {
              if ((index == 1) && (operands == 0)) {
                return null;
              }
            }
            else
            {
              if (operands > 0)
              {
                builder.append(' ');
                builder.append(expression.getOperateurOuFonction());
                builder.append(messages[68]);
                builder.append(code);
                builder.append("");
              }
              else
              {
                builder.append("");
                builder.append(code);
                builder.append("");
              }
              operands++;
            }
          }
          return builder.toString();
        }
        }
      }
      // Function with a single argument
      if (count != 1)
      {
        // Only code 31 accepts a count other than one; it renders as keyword 31 with messages[67]
        // and ignores the elements.
        if (type != 31) {
          throw new WDInvalidSQLException(messages[79]);
        }
        return dialect.keywordOf(31) + messages[67];
      }
      WDDescRequeteWDR.Element argument = expression.getElementAt(0);
      String argumentCode = argument.getCodeSQL(this);
      if (argumentCode != null)
      {
        // String functions format their argument against the expression before it is placed after
        // the keyword.
        if (expression.isFonctionChaine()) {
          argumentCode = formatOperand(argument, argumentCode, expression);
        }
        String keyword = dialect.keywordOf(type);
        StringBuilder call = new StringBuilder(keyword.length() + argumentCode.length() + 2);
        call.append(keyword);
        call.append("");
        // The SELECT option set to 0 adds messages[1] between the keyword and the argument.
        String option = expression.getOption(EWDOptionRequete.SELECT);
        if ((!StringUtils.isEmpty(option)) && (DateUtils.parseInt(option) == 0)) {
          call.append(messages[1]);
        }
        return CharDecoder.concat(call, argumentCode, "");
      }
      return null;
    }
    // Function with two arguments
    if (count == 2)
    {
      WDDescRequeteWDR.Element first = expression.getElementAt(0);
      WDDescRequeteWDR.Element second = expression.getElementAt(1);
      String firstCode = first.getCodeSQL(this);
      String secondCode = second.getCodeSQL(this);
      // Either operand being empty drops the whole call.
      if ((StringUtils.isEmpty(firstCode)) || (StringUtils.isEmpty(secondCode))) {
        return null;
      }
      String keyword = dialect.keywordOf(type);
      if (expression.isFonctionChaine())
      {
        firstCode = formatOperand(first, firstCode, expression);
        // For code 42 the second operand is not formatted; instead, when the keyword starts with
        // messages[69], messages[83] is put in front of it.
        if (type == 42)
        {
          if (keyword.startsWith(messages[69])) {
            secondCode = CharDecoder.concat(new StringBuilder(), messages[83], secondCode);
          }
        }
        else
        {
          secondCode = formatOperand(second, secondCode, expression);
        }
      }
      // The capacity only sizes the builder; the text is the keyword, the first operand and the
      // second operand.
      int capacity = keyword.length() + firstCode.length() + secondCode.length() + 3;
      return CharDecoder.concat(new StringBuilder(capacity).append(keyword).append("").append(firstCode).append(""), secondCode, "");
    }
    throw new WDInvalidSQLException(messages[79]);
  }
  
  /**
   * Returns the text of a named parameter's value from parameterValues. A missing map, a missing
   * name or a null value returns null, so the element using it is dropped;
   * DebugCheck.assertNotNull is called on the map and on the value. A binary memo value under a
   * JdbcDialect is written as binaryLiteralPrefix, messages[36], the hex form of its bytes and
   * messages[37]; any other value is its string form.
   */
  public final String buildParameter(WDDescRequeteWDR.Parametre parametre)
    throws WDInvalidSQLException
  {
    DebugCheck.assertNotNull(parameterValues, messages[38]);
    if (parameterValues == null) {
      return null;
    }
    String name = parametre.a;
    WDObjet value = parameterValues.get(name);
    DebugCheck.assertNotNull(value, messages[35]);
    if ((value != null) && (!value.isValeurNull()))
    {
      if ((value.isMemoBinaire()) && ((dialect instanceof JdbcDialect)))
      {
        byte[] data = value.getDonneeBinaire();
        return new StringBuilder(binaryLiteralPrefix).append(messages[36]).append(DateUtils.toHex(data)).append(messages[37]).toString();
      }
      return value.getString();
    }
    return null;
  }
  
  /**
   * Renders a join. The text is a, a space, the join-type text and c, followed by messages[41] and
   * the condition when the condition e has text. Element c is rendered before a.
   */
  public final String buildJoin(WDDescRequeteWDR.Jointure jointure)
    throws WDInvalidSQLException
  {
    StringBuilder builder = new StringBuilder();
    String rightCode = jointure.c.getCodeSQL(this);
    String leftCode = jointure.a.getCodeSQL(this);
    if (!jointure.d) {
      rightCode = "" + rightCode + "";
    }
    String leftPart = !jointure.b ? "" + leftCode + "" : leftCode;
    builder.append(leftPart).append(' ');
    // Join type f from 0 to 3 selects messages[42], [44], [43] or [46]; any other value is
    // reported through DebugCheck.fail and then written as type 0.
    switch (jointure.f)
    {
    case 1: 
      builder.append(messages[44]);
      break;
    case 2: 
      builder.append(messages[43]);
      break;
    case 0: 
      builder.append(messages[42]);
      break;
    case 3: 
      builder.append(messages[46]);
      break;
    default: 
      DebugCheck.fail(messages[45]);
      builder.append(messages[42]);
    }
    builder.append(rightCode);
    WDDescRequeteWDR.Element condition = jointure.e;
    if (condition != null)
    {
      String conditionCode = condition.getCodeSQL(this);
      if (conditionCode != null) {
        builder.append(messages[41]).append(conditionCode);
      }
    }
    return builder.toString();
  }
  
  /**
   * Renders the Where clause, which must hold exactly one element, the whole condition. It is made
   * the current clause first, so anything reading currentClause during the condition sees it.
   * Empty condition text returns null, and the caller then omits the clause.
   */
  public final String buildWhere(WDDescRequeteWDR.Where where)
    throws WDInvalidSQLException
  {
    currentClause = where;
    if (where.getNbElement() != 1) {
      throw new WDInvalidSQLException(messages[92]);
    }
    String code = where.getElementAt(0).getCodeSQL(this);
    if (!StringUtils.isEmpty(code)) {
      return messages[93] + code;
    }
    return null;
  }
  
  /**
   * Same rule as buildWhere, applied to the Having clause: prefixed with messages[31], and
   * messages[32] is raised for a wrong element count.
   */
  public final String buildHaving(WDDescRequeteWDR.Having having)
    throws WDInvalidSQLException
  {
    currentClause = having;
    if (having.getNbElement() != 1) {
      throw new WDInvalidSQLException(messages[32]);
    }
    String code = having.getElementAt(0).getCodeSQL(this);
    if (!StringUtils.isEmpty(code)) {
      return messages[31] + code;
    }
    return null;
  }
  
  /**
   * Starts with no query, clause or parameter values; parameter values arrive through buildQuery.
   */
  public WdrSqlBuilder(SqlFormatter formatter)
  {
    currentRequete = null;
    currentClause = null;
    parameterValues = null;
    dialect = formatter;
  }
  
  /**
   * Drops every reference; afterwards any method that calls the dialect throws
   * NullPointerException.
   */
  public final void release()
  {
    currentRequete = null;
    currentClause = null;
    dialect = null;
    parameterValues = null;
  }
  
  /**
   * Decides how an operand's text is written, given the element it came from and the element it is
   * compared or combined with. Checks run in order. A binary parameter under JdbcDialect is
   * already a literal from buildParameter and stays as is. Anything other than a parameter or
   * literal, such as a column or subexpression, also stays as is. Against a column, the column's
   * analysis formats the value. Numeric literals and operands of numeric expressions stay as is.
   * Everything else is escaped by the dialect with mode 0.
   */
  public final String formatOperand(WDDescRequeteWDR.Element element, String code, WDDescRequeteWDR.Element context)
    throws WDInvalidSQLException
  {
    boolean parameter = element instanceof WDDescRequeteWDR.Parametre;
    if ((parameter) && ((dialect instanceof JdbcDialect)) && (parameterValues.get(((WDDescRequeteWDR.Parametre)element).a).isMemoBinaire())) {
      return code;
    }
    if ((!parameter) && (!(element instanceof WDDescRequeteWDR.Literal))) {
      return code;
    }
    if ((context instanceof WDDescRequeteWDR.Rubrique))
    {
      ColumnAnalysis column = ((WDDescRequeteWDR.Rubrique)context).getRubriqueAnalyse();
      DebugCheck.assertNotNull(column, messages[17]);
      if (column != null)
      {
        // Outside JDBC dialects, a column that needs conversion first converts the text, wrapped
        // in WDChaine, into the column's value form. A column without analysis leaves the text
        // unchanged.
        if ((!(dialect instanceof JdbcDialect)) && (column.needsConversion())) {
          return dialect.formatValue(column, column.convertValue(new WDChaine(code)), 0);
        }
        return dialect.formatValue(column, code, 0);
      }
      return code;
    }
    if (((element instanceof WDDescRequeteWDR.Literal)) && (element.isNumerique())) {
      return code;
    }
    if (((context instanceof WDDescRequeteWDR.Expression)) && (context.isNumerique())) {
      return code;
    }
    return dialect.escapeValue(code, 0);
  }
  
  /**
   * Entry point: stores the parameter values, makes requete current and dispatches on its kind
   * d_4: 1 and 2 select, 3 update, 4 insert, 5 delete; any other kind throws. The finally block
   * restores the previous current query even when rendering throws, so a nested call leaves its
   * caller's state intact.
   */
  public final String buildQuery(WDDescRequeteWDR.Requete requete, Map<String, WDObjet> values)
    throws WDInvalidSQLException
  {
    if (values != null) {
      parameterValues = values;
    }
    WDDescRequeteWDR.Requete previousRequete = currentRequete;
    try
    {
      currentRequete = requete;
      switch (requete.d_4)
      {
      case 1: 
      case 2: 
        return buildSelect(requete);
      case 3: 
        return buildUpdate(requete);
      case 4: 
        return buildInsert(requete);
      case 5: 
        return buildDelete(requete);
      }
      throw new WDInvalidSQLException(messages[30]);
    }
    finally
    {
      currentRequete = previousRequete;
    }
  }
  
  /**
   * Decodes binaryLiteralPrefix and the 94 entries of messages once, at class load; every entry
   * goes through toChars and then decode.
   */
  static
  {
    String[] values = new String[94];
    binaryLiteralPrefix = decode(toChars(""));
    values[0] = decode(toChars(""));
    values[1] = decode(toChars(""));
    values[2] = decode(toChars(""));
    values[3] = decode(toChars(""));
    values[4] = decode(toChars(""));
    values[5] = decode(toChars(""));
    values[6] = decode(toChars(""));
    values[7] = decode(toChars(""));
    values[8] = decode(toChars(""));
    values[9] = decode(toChars(""));
    values[10] = decode(toChars(""));
    values[11] = decode(toChars(""));
    values[12] = decode(toChars(""));
    values[13] = decode(toChars(""));
    values[14] = decode(toChars(""));
    values[15] = decode(toChars(""));
    values[16] = decode(toChars(""));
    values[17] = decode(toChars(""));
    values[18] = decode(toChars(""));
    values[19] = decode(toChars(""));
    values[20] = decode(toChars(""));
    values[21] = decode(toChars(""));
    values[22] = decode(toChars(""));
    values[23] = decode(toChars(""));
    values[24] = decode(toChars(""));
    values[25] = decode(toChars(""));
    values[26] = decode(toChars(""));
    values[27] = decode(toChars(""));
    values[28] = decode(toChars(""));
    values[29] = decode(toChars(""));
    values[30] = decode(toChars(""));
    values[31] = decode(toChars(""));
    values[32] = decode(toChars(""));
    values[33] = decode(toChars(""));
    values[34] = decode(toChars(""));
    values[35] = decode(toChars(""));
    values[36] = decode(toChars(""));
    values[37] = decode(toChars(""));
    values[38] = decode(toChars(""));
    values[39] = decode(toChars(""));
    values[40] = decode(toChars(""));
    values[41] = decode(toChars(""));
    values[42] = decode(toChars(""));
    values[43] = decode(toChars(""));
    values[44] = decode(toChars(""));
    values[45] = decode(toChars(""));
    values[46] = decode(toChars(""));
    values[47] = decode(toChars(""));
    values[48] = decode(toChars(""));
    values[49] = decode(toChars(""));
    values[50] = decode(toChars(""));
    values[51] = decode(toChars(""));
    values[52] = decode(toChars(""));
    values[53] = decode(toChars(""));
    values[54] = decode(toChars(""));
    values[55] = decode(toChars(""));
    values[56] = decode(toChars(""));
    values[57] = decode(toChars(""));
    values[58] = decode(toChars(""));
    values[59] = decode(toChars(""));
    values[60] = decode(toChars(""));
    values[61] = decode(toChars(""));
    values[62] = decode(toChars(""));
    values[63] = decode(toChars(""));
    values[64] = decode(toChars(""));
    values[65] = decode(toChars(""));
    values[66] = decode(toChars(""));
    values[67] = decode(toChars(""));
    values[68] = decode(toChars(""));
    values[69] = decode(toChars(""));
    values[70] = decode(toChars(""));
    values[71] = decode(toChars(""));
    values[72] = decode(toChars(""));
    values[73] = decode(toChars(""));
    values[74] = decode(toChars(""));
    values[75] = decode(toChars(""));
    values[76] = decode(toChars(""));
    values[77] = decode(toChars(""));
    values[78] = decode(toChars(""));
    values[79] = decode(toChars(""));
    values[80] = decode(toChars(""));
    values[81] = decode(toChars(""));
    values[82] = decode(toChars(""));
    values[83] = decode(toChars(""));
    values[84] = decode(toChars(""));
    values[85] = decode(toChars(""));
    values[86] = decode(toChars(""));
    values[87] = decode(toChars(""));
    values[88] = decode(toChars(""));
    values[89] = decode(toChars(""));
    values[90] = decode(toChars(""));
    values[91] = decode(toChars(""));
    values[92] = decode(toChars(""));
    values[93] = decode(toChars(""));
    messages = values;
  }
  
  // XORs each character with a key that cycles every five positions
  public static String decode(char[] chars)
  {
    // Works on the given array in place, then hands it to CharDecoder.fromChars. Because XOR
    // undoes itself, applying it twice with the same positions restores the input.
    int length = chars.length;
    for (int index = 0; length > index; index++)
    {
      char ch = chars[index];
      // The key depends only on the position modulo 5, so positions 0, 5, 10 and so on share one
      // key.
      int key = index % 5;
      chars[index] = ((char)(ch ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 69 : 125 : 18 : 55 : 103)));
    }
    return CharDecoder.fromChars(chars);
  }
  
  /**
   * Copies the text into a fresh array. A one-character text also has that character XORed with
   * 0x45 before decode applies its own key; empty and longer texts are returned unchanged.
   */
  public static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2 && chars.length > 0) {
      chars[0] ^= 0x45;
    }
    return chars;
  }
}
