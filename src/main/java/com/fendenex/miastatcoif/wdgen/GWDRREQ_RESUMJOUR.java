/*
 * Builds a description of one stored query over the WDTETE and WDPARAM tables, in two forms.
 * initArbre returns it as a tree of Select, From, Where, GroupBy, OrderBy and Limit clauses, and
 * a() returns the same query as SQL text. The query groups WDTETE rows by salon code, invoice
 * date, salon name and type. For each group it reports the minimum and maximum TET_HFACT, the
 * TET_MONTANT total and a row count, and sorts the groups by that total. The other overrides give
 * the query's table names by index, its resource id, its file name and its logical name. No state
 * is kept between calls, so each initArbre call builds a fresh tree.
 */
package com.fendenex.miastatcoif.wdgen;

import app.query.builder.support.QueryTreeBuilder;

import com.fendenex.miastatcoif.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Each method overrides a WDDescRequeteWDR hook, and the tree built by initArbre and the text
 * returned by a() must describe the same query, so a change to one needs the same change in the
 * other.
 */
public class GWDRREQ_RESUMJOUR
  extends WDDescRequeteWDR
{
  @Override
  public WDDescRequeteWDR.Requete initArbre()
  {
    // The select list is filled in output order, CODESALON at index 0 through TET_TYPE at index 7,
    // and the ORDER BY below refers to one of these items by position.
    WDDescRequeteWDR.Select localSelect = new WDDescRequeteWDR.Select();
    localSelect.b = 1;
    WDDescRequeteWDR.Rubrique localRubrique1 = new WDDescRequeteWDR.Rubrique();
    localRubrique1.a = "CODESALON";
    localRubrique1.b = "CODESALON";
    localRubrique1.d_4 = "WDTETE";
    localRubrique1.e = "WDTETE";
    // localRubrique1 is never passed to ajouterElement here; it goes only to this helper, which
    // returns the next Rubrique for the code below to fill in and add.
    WDDescRequeteWDR.Rubrique localRubrique2 = QueryTreeBuilder.appendAndCreateRubrique(localSelect, localRubrique1);
    localRubrique2.a = "TET_DATEFACTURE";
    localRubrique2.b = "TET_DATEFACTURE";
    localRubrique2.d_4 = "WDTETE";
    localRubrique2.e = "WDTETE";
    localSelect.ajouterElement(localRubrique2);
    // Each aggregate gets an alias through d_4, and the alias must match the AS name in a(); the
    // SUM alias is also the ORDER BY key.
    WDDescRequeteWDR.Expression localExpression1 = new WDDescRequeteWDR.Expression(29, "MIN", "MIN(WDTETE.TET_HFACT)");
    WDDescRequeteWDR.Rubrique localRubrique3 = QueryTreeBuilder.addOptionAndCreateRubrique(localExpression1, EWDOptionRequete.SELECT, "");
    localRubrique3.a = "WDTETE.TET_HFACT";
    localRubrique3.b = "TET_HFACT";
    localRubrique3.d_4 = "WDTETE";
    localRubrique3.e = "WDTETE";
    localExpression1.d_4 = "le_minimum_TET_HFACT";
    localExpression1.ajouterElement(localRubrique3);
    localSelect.ajouterElement(localExpression1);
    WDDescRequeteWDR.Expression localExpression2 = new WDDescRequeteWDR.Expression(30, "MAX", "MAX(WDTETE.TET_HFACT)");
    WDDescRequeteWDR.Rubrique localRubrique4 = QueryTreeBuilder.addOptionAndCreateRubrique(localExpression2, EWDOptionRequete.SELECT, "");
    localRubrique4.a = "WDTETE.TET_HFACT";
    localRubrique4.b = "TET_HFACT";
    localRubrique4.d_4 = "WDTETE";
    localRubrique4.e = "WDTETE";
    localExpression2.d_4 = "le_maximum_TET_HFACT";
    localExpression2.ajouterElement(localRubrique4);
    localSelect.ajouterElement(localExpression2);
    WDDescRequeteWDR.Expression localExpression3 = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(WDTETE.TET_MONTANT)");
    WDDescRequeteWDR.Rubrique localRubrique5 = QueryTreeBuilder.addOptionAndCreateRubrique(localExpression3, EWDOptionRequete.SELECT, "");
    localRubrique5.a = "WDTETE.TET_MONTANT";
    localRubrique5.b = "TET_MONTANT";
    localRubrique5.d_4 = "WDTETE";
    localRubrique5.e = "WDTETE";
    localExpression3.d_4 = "la_somme_TET_MONTANT";
    localExpression3.ajouterElement(localRubrique5);
    localSelect.ajouterElement(localExpression3);
    // COUNT(*) has no column operand, so no Rubrique is created for it and the SELECT option is
    // set on the expression itself.
    WDDescRequeteWDR.Expression localExpression4 = new WDDescRequeteWDR.Expression(31, "COUNT", "COUNT(*)");
    localExpression4.ajouterOption(EWDOptionRequete.SELECT, "1");
    localExpression4.d_4 = "NBFACT";
    localSelect.ajouterElement(localExpression4);
    WDDescRequeteWDR.Rubrique localRubrique6 = new WDDescRequeteWDR.Rubrique();
    localRubrique6.a = "PAR_NOMSALON";
    localRubrique6.b = "PAR_NOMSALON";
    localRubrique6.d_4 = "WDPARAM";
    localRubrique6.e = "WDPARAM";
    // PAR_NOMSALON comes from WDPARAM, the only selected column not from WDTETE, which is why the
    // join below is needed.
    WDDescRequeteWDR.Rubrique localRubrique7 = QueryTreeBuilder.appendAndCreateRubrique(localSelect, localRubrique6);
    localRubrique7.a = "TET_TYPE";
    localRubrique7.b = "TET_TYPE";
    localRubrique7.d_4 = "WDTETE";
    localRubrique7.e = "WDTETE";
    localSelect.ajouterElement(localRubrique7);
    // WDPARAM is the left table of the join and WDTETE the right one, as in the text "WDPARAM LEFT
    // OUTER JOIN WDTETE" in a().
    WDDescRequeteWDR.From localFrom = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Jointure localJointure = new WDDescRequeteWDR.Jointure();
    localJointure.f = 3;
    WDDescRequeteWDR.Fichier localFichier1 = new WDDescRequeteWDR.Fichier();
    localFichier1.a = "WDPARAM";
    localFichier1.b = "WDPARAM";
    WDDescRequeteWDR.Fichier localFichier2 = new WDDescRequeteWDR.Fichier();
    localFichier2.a = "WDTETE";
    localFichier2.b = "WDTETE";
    localJointure.a = localFichier1;
    localJointure.b = true;
    localJointure.c = localFichier2;
    localJointure.d = true;
    // The join condition lists the WDPARAM column first and the WDTETE column second, in the same
    // order as its text.
    WDDescRequeteWDR.Expression localExpression5 = new WDDescRequeteWDR.Expression(9, "=", "WDPARAM.CODESALON = WDTETE.CODESALON");
    WDDescRequeteWDR.Rubrique localRubrique8 = new WDDescRequeteWDR.Rubrique();
    localRubrique8.a = "WDPARAM.CODESALON";
    localRubrique8.b = "CODESALON";
    localRubrique8.d_4 = "WDPARAM";
    localRubrique8.e = "WDPARAM";
    localExpression5.ajouterElement(localRubrique8);
    WDDescRequeteWDR.Rubrique localRubrique9 = new WDDescRequeteWDR.Rubrique();
    localRubrique9.a = "WDTETE.CODESALON";
    localRubrique9.b = "CODESALON";
    localRubrique9.d_4 = "WDTETE";
    localRubrique9.e = "WDTETE";
    localExpression5.ajouterElement(localRubrique9);
    localJointure.e = localExpression5;
    localFrom.ajouterElement(localJointure);
    // Clauses are added in SQL order: SELECT, FROM, WHERE, GROUP BY, ORDER BY, then LIMIT.
    WDDescRequeteWDR.Requete localRequete = new WDDescRequeteWDR.Requete(1);
    localRequete.ajouterClause(localSelect);
    localRequete.ajouterClause(localFrom);
    // These four AND expressions nest to the left: 6 holds 7 and the TET_HFACT test, 7 holds 8 and
    // the type test, and 8 holds the NOT LIKE and date tests. The outer nodes are created first so
    // that each inner node can be attached to its parent once it is filled.
    WDDescRequeteWDR.Expression localExpression6 = new WDDescRequeteWDR.Expression(24, "AND", "WDTETE.CODESALON NOT LIKE 'X%'\r\n\tAND\tWDTETE.TET_DATEFACTURE = {ParDate}\r\n\tAND\tWDTETE.TET_TYPE = 1\r\n\tAND\tWDTETE.TET_HFACT <= {ParamTET_HFACT}");
    WDDescRequeteWDR.Expression localExpression7 = new WDDescRequeteWDR.Expression(24, "AND", "WDTETE.CODESALON NOT LIKE 'X%'\r\n\tAND\tWDTETE.TET_DATEFACTURE = {ParDate}\r\n\tAND\tWDTETE.TET_TYPE = 1");
    WDDescRequeteWDR.Expression localExpression8 = new WDDescRequeteWDR.Expression(24, "AND", "WDTETE.CODESALON NOT LIKE 'X%'\r\n\tAND\tWDTETE.TET_DATEFACTURE = {ParDate}");
    // The options describe a case-insensitive, negated "starts with" match, so rows whose
    // CODESALON begins with X are left out of every group.
    WDDescRequeteWDR.Expression localExpression9 = new WDDescRequeteWDR.Expression(32, "LIKE", "WDTETE.CODESALON NOT LIKE 'X%'");
    localExpression9.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    localExpression9.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
    localExpression9.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
    localExpression9.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    localExpression9.ajouterOption(EWDOptionRequete.NOT_LIKE, "1");
    WDDescRequeteWDR.Rubrique localRubrique10 = QueryTreeBuilder.addOptionAndCreateRubrique(localExpression9, EWDOptionRequete.LIKE_CARACT_ECHAP, "");
    localRubrique10.a = "WDTETE.CODESALON";
    localRubrique10.b = "CODESALON";
    localRubrique10.d_4 = "WDTETE";
    localRubrique10.e = "WDTETE";
    localExpression9.ajouterElement(localRubrique10);
    // The pattern literal keeps its quotes here. The next two lines then cut off only the last
    // character.
    WDDescRequeteWDR.Literal localLiteral1 = new WDDescRequeteWDR.Literal();
    localLiteral1.a = "'X%'";
    localLiteral1.b = 16;
    // Trace: "'X%'" has length 4, so substring(0, 3) gives "'X%", with the opening quote still in
    // place and the closing quote gone.
    String str = localLiteral1.a;
    localLiteral1.a = str.substring(0, str.length() - 1);
    localExpression9.ajouterElement(localLiteral1);
    localExpression8.ajouterElement(localExpression9);
    // The date is bound at run time through the ParDate parameter, which appears as {ParDate#0} in
    // a(), so each run covers a single invoice date.
    WDDescRequeteWDR.Expression localExpression10 = new WDDescRequeteWDR.Expression(9, "=", "WDTETE.TET_DATEFACTURE = {ParDate}");
    WDDescRequeteWDR.Rubrique localRubrique11 = new WDDescRequeteWDR.Rubrique();
    localRubrique11.a = "WDTETE.TET_DATEFACTURE";
    localRubrique11.b = "TET_DATEFACTURE";
    localRubrique11.d_4 = "WDTETE";
    localRubrique11.e = "WDTETE";
    localExpression10.ajouterElement(localRubrique11);
    WDDescRequeteWDR.Parametre localParametre1 = new WDDescRequeteWDR.Parametre();
    localParametre1.a = "ParDate";
    localExpression10.ajouterElement(localParametre1);
    localExpression8.ajouterElement(localExpression10);
    localExpression7.ajouterElement(localExpression8);
    // The type filter compares with the literal 1, which is not a parameter and so stays fixed in
    // both the tree and the text.
    WDDescRequeteWDR.Expression localExpression11 = new WDDescRequeteWDR.Expression(9, "=", "WDTETE.TET_TYPE = 1");
    WDDescRequeteWDR.Rubrique localRubrique12 = new WDDescRequeteWDR.Rubrique();
    localRubrique12.a = "WDTETE.TET_TYPE";
    localRubrique12.b = "TET_TYPE";
    localRubrique12.d_4 = "WDTETE";
    localRubrique12.e = "WDTETE";
    localExpression11.ajouterElement(localRubrique12);
    WDDescRequeteWDR.Literal localLiteral2 = new WDDescRequeteWDR.Literal();
    localLiteral2.a = "1";
    localLiteral2.b = 8;
    localExpression11.ajouterElement(localLiteral2);
    localExpression7.ajouterElement(localExpression11);
    localExpression6.ajouterElement(localExpression7);
    // Second run-time parameter. Rows whose TET_HFACT is above it are left out, so MIN and MAX
    // only cover values up to this bound.
    WDDescRequeteWDR.Expression localExpression12 = new WDDescRequeteWDR.Expression(12, "<=", "WDTETE.TET_HFACT <= {ParamTET_HFACT}");
    WDDescRequeteWDR.Rubrique localRubrique13 = new WDDescRequeteWDR.Rubrique();
    localRubrique13.a = "WDTETE.TET_HFACT";
    localRubrique13.b = "TET_HFACT";
    localRubrique13.d_4 = "WDTETE";
    localRubrique13.e = "WDTETE";
    localExpression12.ajouterElement(localRubrique13);
    WDDescRequeteWDR.Parametre localParametre2 = new WDDescRequeteWDR.Parametre();
    localParametre2.a = "ParamTET_HFACT";
    localExpression12.ajouterElement(localParametre2);
    localExpression6.ajouterElement(localExpression12);
    // The Where clause holds only the outermost AND node, and the other three conditions are
    // reached through it.
    WDDescRequeteWDR.Where localWhere = new WDDescRequeteWDR.Where();
    localWhere.ajouterElement(localExpression6);
    localRequete.ajouterClause(localWhere);
    // The GROUP BY lists exactly the four select items that are not aggregates, in the same order
    // as the select list.
    WDDescRequeteWDR.GroupBy localGroupBy = new WDDescRequeteWDR.GroupBy();
    WDDescRequeteWDR.Rubrique localRubrique14 = new WDDescRequeteWDR.Rubrique();
    localRubrique14.a = "CODESALON";
    localRubrique14.b = "CODESALON";
    localRubrique14.d_4 = "WDTETE";
    localRubrique14.e = "WDTETE";
    localGroupBy.ajouterElement(localRubrique14);
    WDDescRequeteWDR.Rubrique localRubrique15 = new WDDescRequeteWDR.Rubrique();
    localRubrique15.a = "TET_DATEFACTURE";
    localRubrique15.b = "TET_DATEFACTURE";
    localRubrique15.d_4 = "WDTETE";
    localRubrique15.e = "WDTETE";
    localGroupBy.ajouterElement(localRubrique15);
    WDDescRequeteWDR.Rubrique localRubrique16 = new WDDescRequeteWDR.Rubrique();
    localRubrique16.a = "PAR_NOMSALON";
    localRubrique16.b = "PAR_NOMSALON";
    localRubrique16.d_4 = "WDPARAM";
    localRubrique16.e = "WDPARAM";
    localGroupBy.ajouterElement(localRubrique16);
    WDDescRequeteWDR.Rubrique localRubrique17 = new WDDescRequeteWDR.Rubrique();
    localRubrique17.a = "TET_TYPE";
    localRubrique17.b = "TET_TYPE";
    localRubrique17.d_4 = "WDTETE";
    localRubrique17.e = "WDTETE";
    localGroupBy.ajouterElement(localRubrique17);
    localRequete.ajouterClause(localGroupBy);
    // The sort key is named by the alias of the SUM expression, so the table fields are left
    // empty.
    WDDescRequeteWDR.OrderBy localOrderBy = new WDDescRequeteWDR.OrderBy();
    WDDescRequeteWDR.Rubrique localRubrique18 = new WDDescRequeteWDR.Rubrique();
    localRubrique18.a = "la_somme_TET_MONTANT";
    localRubrique18.b = "la_somme_TET_MONTANT";
    localRubrique18.d_4 = "";
    localRubrique18.e = "";
    // INDEX_RUB "4" points to select item 4 counting from 0 (CODESALON 0, TET_DATEFACTURE 1, MIN
    // 2, MAX 3, SUM 4), the SUM column. In a() this column is sorted DESC.
    localRubrique18.ajouterOption(EWDOptionRequete.TRI, "1");
    localRubrique18.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
    localOrderBy.ajouterElement(localRubrique18);
    localRequete.ajouterClause(localOrderBy);
    // The Limit clause is added with all three fields set to 0.
    WDDescRequeteWDR.Limit localLimit = new WDDescRequeteWDR.Limit();
    localLimit.b = 0;
    localLimit.c = 0;
    localLimit.e = 0;
    localRequete.ajouterClause(localLimit);
    return localRequete;
  }
  
  /**
   * Returns the query as SQL text, matching the tree from initArbre. Its parameters are marked
   * with their position, #0 for ParDate and #1 for ParamTET_HFACT.
   */
  @Override
  public String a()
  {
    return " SELECT  WDTETE.CODESALON AS CODESALON,\t WDTETE.TET_DATEFACTURE AS TET_DATEFACTURE,\t MIN(WDTETE.TET_HFACT) AS le_minimum_TET_HFACT,\t MAX(WDTETE.TET_HFACT) AS le_maximum_TET_HFACT,\t SUM(WDTETE.TET_MONTANT) AS la_somme_TET_MONTANT,\t COUNT(*) AS NBFACT,\t WDPARAM.PAR_NOMSALON AS PAR_NOMSALON,\t WDTETE.TET_TYPE AS TET_TYPE  FROM  WDPARAM LEFT OUTER JOIN WDTETE ON WDPARAM.CODESALON = WDTETE.CODESALON  WHERE   ( WDTETE.CODESALON NOT LIKE 'X%' AND\tWDTETE.TET_DATEFACTURE = {ParDate#0} AND\tWDTETE.TET_TYPE = 1 AND\tWDTETE.TET_HFACT <= {ParamTET_HFACT#1} )  GROUP BY  WDTETE.CODESALON,\t WDTETE.TET_DATEFACTURE,\t WDPARAM.PAR_NOMSALON,\t WDTETE.TET_TYPE  ORDER BY  la_somme_TET_MONTANT DESC";
  }
  
  /**
   * Maps a table index to a name: 0 gives WDPARAM, 1 gives WDTETE, and any other index, negative
   * ones included, gives null.
   */
  @Override
  public String a(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return null;
    case 0: 
      return "WDPARAM";
    case 1: 
      return "WDTETE";
    }
  }
  
  /**
   * Uses the same mapping as a(int), 0 to WDPARAM and 1 to WDTETE, with null for any other index,
   * because each table here has the same value in both its a and b fields.
   */
  @Override
  public String b(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return null;
    case 0: 
      return "WDPARAM";
    case 1: 
      return "WDTETE";
    }
  }
  
  /**
   * Returns the id of the raw resource named req_resumjour, which matches the string returned by
   * getNomFichierWDR.
   */
  @Override
  public int getIdWDR()
  {
    return R.raw.req_resumjour;
  }
  
  /**
   * The file name here is the lowercase form of the logical name returned by getNomLogique.
   */
  @Override
  public String getNomFichierWDR()
  {
    return "req_resumjour";
  }
  
  /**
   * Returns the query's logical name, REQ_RESUMJOUR, written in uppercase.
   */
  @Override
  public String getNomLogique()
  {
    return "REQ_RESUMJOUR";
  }
}
