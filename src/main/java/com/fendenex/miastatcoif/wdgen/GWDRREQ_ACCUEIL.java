/*
 * Describes one stored query, REQ_ACCUEIL, which produces a row per salon and date. For each row
 * it counts distinct DET_CODEINT values, takes the earliest DATEH_DEBUT and the latest DATEH_FIN,
 * sums DET_MONTANT_TTC, adds the salon name from WDPARAM, and counts distinct clients as CLIENTS.
 * Rows are limited to processed lines, salons not starting with X, and TET_TYPE 1 on the date
 * given by ParDate. initArbre builds the query as a tree of Select, From, Where, GroupBy, OrderBy
 * and Limit nodes, and a() returns the same query as SQL text, so the two must be kept in step.
 * The other overrides give the resource id, the file and logical names, and the two table names by
 * index.
 */
package com.fendenex.miastatcoif.wdgen;

import app.query.builder.support.QueryTreeBuilder;

import com.fendenex.miastatcoif.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Table indices follow the order WDPARAM, WDDETAIL in both a(int) and b(int), which is also the
 * left and right order of the join built in initArbre.
 */
public class GWDRREQ_ACCUEIL extends WDDescRequeteWDR {
    @Override
    public Requete initArbre() {
        // Columns are added in output order: CODESALON, DET_DATE, the four aggregates,
        // PAR_NOMSALON, then CLIENTS. This is the same order as the SELECT text returned by a().
        Select select = new Select();
        select.b = 1;
        Rubrique rubrique = new Rubrique();
        rubrique.a = "CODESALON";
        rubrique.b = "CODESALON";
        rubrique.d_4 = "WDDETAIL";
        rubrique.e = "WDDETAIL";
        // rubrique is passed only to this helper and is never given to select.ajouterElement in
        // this method; the Rubrique the helper returns is filled in as DET_DATE.
        Rubrique source2 = QueryTreeBuilder.appendAndCreateRubrique(select, rubrique);
        source2.a = "DET_DATE";
        source2.b = "DET_DATE";
        source2.d_4 = "WDDETAIL";
        source2.e = "WDDETAIL";
        select.ajouterElement(source2);
        // Each aggregate follows one pattern: build the Expression with its function and text, get
        // its argument from addOptionAndCreateRubrique with the SELECT option, fill the argument,
        // set the alias, attach the argument, then add the expression to the select.
        Expression expression = new Expression(31, "COUNT", "COUNT(DISTINCT WDDETAIL.DET_CODEINT)");
        Rubrique source3 = QueryTreeBuilder.addOptionAndCreateRubrique(expression, EWDOptionRequete.SELECT, "");
        source3.a = "WDDETAIL.DET_CODEINT";
        source3.b = "DET_CODEINT";
        source3.d_4 = "WDDETAIL";
        source3.e = "WDDETAIL";
        // The aliases set here and below are the result column names, and they appear unchanged as
        // AS clauses in a(). Renaming one means editing both places.
        expression.d_4 = "Comptage_1";
        expression.ajouterElement(source3);
        select.ajouterElement(expression);
        Expression expression2 = new Expression(29, "MIN", "MIN(WDDETAIL.DATEH_DEBUT)");
        Rubrique source4 = QueryTreeBuilder.addOptionAndCreateRubrique(expression2, EWDOptionRequete.SELECT, "");
        source4.a = "WDDETAIL.DATEH_DEBUT";
        source4.b = "DATEH_DEBUT";
        source4.d_4 = "WDDETAIL";
        source4.e = "WDDETAIL";
        expression2.d_4 = "le_minimum_DATEH_DEBUT";
        expression2.ajouterElement(source4);
        select.ajouterElement(expression2);
        Expression expression3 = new Expression(30, "MAX", "MAX(WDDETAIL.DATEH_FIN)");
        Rubrique source5 = QueryTreeBuilder.addOptionAndCreateRubrique(expression3, EWDOptionRequete.SELECT, "");
        source5.a = "WDDETAIL.DATEH_FIN";
        source5.b = "DATEH_FIN";
        source5.d_4 = "WDDETAIL";
        source5.e = "WDDETAIL";
        expression3.d_4 = "le_maximum_DATEH_FIN";
        expression3.ajouterElement(source5);
        select.ajouterElement(expression3);
        Expression expression4 = new Expression(28, "SUM", "SUM(WDDETAIL.DET_MONTANT_TTC)");
        Rubrique source6 = QueryTreeBuilder.addOptionAndCreateRubrique(expression4, EWDOptionRequete.SELECT, "");
        source6.a = "WDDETAIL.DET_MONTANT_TTC";
        source6.b = "DET_MONTANT_TTC";
        source6.d_4 = "WDDETAIL";
        source6.e = "WDDETAIL";
        expression4.d_4 = "la_somme_DET_MONTANT_TTC";
        expression4.ajouterElement(source6);
        select.ajouterElement(expression4);
        Rubrique rubrique2 = new Rubrique();
        rubrique2.a = "PAR_NOMSALON";
        rubrique2.b = "PAR_NOMSALON";
        rubrique2.d_4 = "WDPARAM";
        rubrique2.e = "WDPARAM";
        select.ajouterElement(rubrique2);
        // CLIENTS counts distinct values of three columns combined with +. The combination is
        // built as nested two-child nodes, (IDWDTETE + DET_NUMTYPCLI) + DET_CODESALONCLIENT.
        Expression expression5 = new Expression(31, "COUNT", "COUNT(DISTINCT WDDETAIL.IDWDTETE+WDDETAIL.DET_NUMTYPCLI+WDDETAIL.DET_CODESALONCLIENT)");
        // Unlike the other aggregates, this one sets the SELECT option directly, with value "0",
        // instead of through the helper.
        expression5.ajouterOption(EWDOptionRequete.SELECT, "0");
        Expression expression6 = new Expression(0, "+", "WDDETAIL.IDWDTETE+WDDETAIL.DET_NUMTYPCLI+WDDETAIL.DET_CODESALONCLIENT");
        Expression expression7 = new Expression(0, "+", "WDDETAIL.IDWDTETE+WDDETAIL.DET_NUMTYPCLI");
        Rubrique rubrique3 = new Rubrique();
        rubrique3.a = "WDDETAIL.IDWDTETE";
        rubrique3.b = "IDWDTETE";
        rubrique3.d_4 = "WDDETAIL";
        rubrique3.e = "WDDETAIL";
        expression7.ajouterElement(rubrique3);
        Rubrique rubrique4 = new Rubrique();
        rubrique4.a = "WDDETAIL.DET_NUMTYPCLI";
        rubrique4.b = "DET_NUMTYPCLI";
        rubrique4.d_4 = "WDDETAIL";
        rubrique4.e = "WDDETAIL";
        expression7.ajouterElement(rubrique4);
        expression6.ajouterElement(expression7);
        Rubrique rubrique5 = new Rubrique();
        rubrique5.a = "WDDETAIL.DET_CODESALONCLIENT";
        rubrique5.b = "DET_CODESALONCLIENT";
        rubrique5.d_4 = "WDDETAIL";
        rubrique5.e = "WDDETAIL";
        expression6.ajouterElement(rubrique5);
        expression5.d_4 = "CLIENTS";
        expression5.ajouterElement(expression6);
        select.ajouterElement(expression5);
        // FROM holds a single join, with WDPARAM on the left and WDDETAIL on the right, matched on
        // CODESALON. a() renders it as WDPARAM LEFT OUTER JOIN WDDETAIL.
        Clause from = new From();
        Jointure join = new Jointure();
        join.f = 3;
        Item fichier = new Fichier();
        fichier.a = "WDPARAM";
        fichier.b = "WDPARAM";
        Item fichier2 = new Fichier();
        fichier2.a = "WDDETAIL";
        fichier2.b = "WDDETAIL";
        join.a = fichier;
        join.b = true;
        join.c = fichier2;
        join.d = true;
        Expression expression8 = new Expression(9, "=", "WDDETAIL.CODESALON = WDPARAM.CODESALON");
        Rubrique rubrique6 = new Rubrique();
        rubrique6.a = "WDDETAIL.CODESALON";
        rubrique6.b = "CODESALON";
        rubrique6.d_4 = "WDDETAIL";
        rubrique6.e = "WDDETAIL";
        expression8.ajouterElement(rubrique6);
        Rubrique rubrique7 = new Rubrique();
        rubrique7.a = "WDPARAM.CODESALON";
        rubrique7.b = "CODESALON";
        rubrique7.d_4 = "WDPARAM";
        rubrique7.e = "WDPARAM";
        expression8.ajouterElement(rubrique7);
        // The ON condition is attached before the join is added to FROM, so the clause receives a
        // complete join.
        join.e = expression8;
        from.ajouterElement(join);
        // Clauses are added in SQL order: SELECT, FROM, WHERE, GROUP BY, ORDER BY, then LIMIT.
        Requete requete = new Requete(1);
        requete.ajouterClause(select);
        requete.ajouterClause(from);
        // The four-part filter is nested from the left. expression9 is (expression10) AND TET_TYPE
        // = 1, expression10 is (expression11) AND DET_DATE = {ParDate}, and expression11 is
        // DET_TRAITLIGNE = 1 AND the NOT LIKE test. Each node's text repeats everything below it.
        Expression expression9 = new Expression(24, "AND", "WDDETAIL.DET_TRAITLIGNE = 1\r\n\tAND\tWDDETAIL.CODESALON NOT LIKE 'X%'\r\n\tAND\tWDDETAIL.DET_DATE = {ParDate}\r\n\tAND\tWDDETAIL.TET_TYPE = 1");
        Expression expression10 = new Expression(24, "AND", "WDDETAIL.DET_TRAITLIGNE = 1\r\n\tAND\tWDDETAIL.CODESALON NOT LIKE 'X%'\r\n\tAND\tWDDETAIL.DET_DATE = {ParDate}");
        Expression expression11 = new Expression(24, "AND", "WDDETAIL.DET_TRAITLIGNE = 1\r\n\tAND\tWDDETAIL.CODESALON NOT LIKE 'X%'");
        Expression expression12 = new Expression(9, "=", "WDDETAIL.DET_TRAITLIGNE = 1");
        Rubrique rubrique8 = new Rubrique();
        rubrique8.a = "WDDETAIL.DET_TRAITLIGNE";
        rubrique8.b = "DET_TRAITLIGNE";
        rubrique8.d_4 = "WDDETAIL";
        rubrique8.e = "WDDETAIL";
        expression12.ajouterElement(rubrique8);
        Literal literal = new Literal();
        literal.a = "1";
        literal.b = 1;
        expression12.ajouterElement(literal);
        expression11.ajouterElement(expression12);
        // The options turn case sensitivity off, starts-with on, contains and ends-with off, and
        // negation on. Together they express NOT LIKE 'X%' on CODESALON.
        Expression expression13 = new Expression(32, "LIKE", "WDDETAIL.CODESALON NOT LIKE 'X%'");
        expression13.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
        expression13.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
        expression13.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
        expression13.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
        expression13.ajouterOption(EWDOptionRequete.NOT_LIKE, "1");
        Rubrique source7 = QueryTreeBuilder.addOptionAndCreateRubrique(expression13, EWDOptionRequete.LIKE_CARACT_ECHAP, "");
        source7.a = "WDDETAIL.CODESALON";
        source7.b = "CODESALON";
        source7.d_4 = "WDDETAIL";
        source7.e = "WDDETAIL";
        expression13.ajouterElement(source7);
        Literal literal2 = new Literal();
        literal2.a = "'X%'";
        literal2.b = 16;
        // The stored literal loses its last character: "'X%'" has length 4, so substring(0, 3)
        // leaves "'X%" in literal2.a.
        String str = literal2.a;
        literal2.a = str.substring(0, str.length() - 1);
        expression13.ajouterElement(literal2);
        expression11.ajouterElement(expression13);
        expression10.ajouterElement(expression11);
        Expression expression14 = new Expression(9, "=", "WDDETAIL.DET_DATE = {ParDate}");
        Rubrique rubrique9 = new Rubrique();
        rubrique9.a = "WDDETAIL.DET_DATE";
        rubrique9.b = "DET_DATE";
        rubrique9.d_4 = "WDDETAIL";
        rubrique9.e = "WDDETAIL";
        expression14.ajouterElement(rubrique9);
        // ParDate is the only parameter node in the tree; a() writes it as {ParDate#0}.
        Parametre parametre = new Parametre();
        parametre.a = "ParDate";
        expression14.ajouterElement(parametre);
        expression10.ajouterElement(expression14);
        expression9.ajouterElement(expression10);
        Expression expression15 = new Expression(9, "=", "WDDETAIL.TET_TYPE = 1");
        Rubrique rubrique10 = new Rubrique();
        rubrique10.a = "WDDETAIL.TET_TYPE";
        rubrique10.b = "TET_TYPE";
        rubrique10.d_4 = "WDDETAIL";
        rubrique10.e = "WDDETAIL";
        expression15.ajouterElement(rubrique10);
        Literal literal3 = new Literal();
        literal3.a = "1";
        literal3.b = 8;
        expression15.ajouterElement(literal3);
        expression9.ajouterElement(expression15);
        Clause where = new Where();
        where.ajouterElement(expression9);
        requete.ajouterClause(where);
        // Grouping covers every non-aggregated select column (DET_DATE, CODESALON and
        // PAR_NOMSALON), so each result row is one salon on one date.
        Clause groupBy = new GroupBy();
        Rubrique rubrique11 = new Rubrique();
        rubrique11.a = "DET_DATE";
        rubrique11.b = "DET_DATE";
        rubrique11.d_4 = "WDDETAIL";
        rubrique11.e = "WDDETAIL";
        groupBy.ajouterElement(rubrique11);
        Rubrique rubrique12 = new Rubrique();
        rubrique12.a = "CODESALON";
        rubrique12.b = "CODESALON";
        rubrique12.d_4 = "WDDETAIL";
        rubrique12.e = "WDDETAIL";
        groupBy.ajouterElement(rubrique12);
        Rubrique rubrique13 = new Rubrique();
        rubrique13.a = "PAR_NOMSALON";
        rubrique13.b = "PAR_NOMSALON";
        rubrique13.d_4 = "WDPARAM";
        rubrique13.e = "WDPARAM";
        groupBy.ajouterElement(rubrique13);
        requete.ajouterClause(groupBy);
        Clause orderBy = new OrderBy();
        Rubrique rubrique14 = new Rubrique();
        rubrique14.a = "CODESALON";
        rubrique14.b = "CODESALON";
        rubrique14.d_4 = "WDDETAIL";
        rubrique14.e = "WDDETAIL";
        // TRI is "0" for both sort keys, and a() renders both as ASC. INDEX_RUB gives each key's
        // position: 0 for CODESALON, 1 for DET_DATE.
        rubrique14.ajouterOption(EWDOptionRequete.TRI, "0");
        rubrique14.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
        orderBy.ajouterElement(rubrique14);
        Rubrique rubrique15 = new Rubrique();
        rubrique15.a = "DET_DATE";
        rubrique15.b = "DET_DATE";
        rubrique15.d_4 = "WDDETAIL";
        rubrique15.e = "WDDETAIL";
        rubrique15.ajouterOption(EWDOptionRequete.TRI, "0");
        rubrique15.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
        orderBy.ajouterElement(rubrique15);
        requete.ajouterClause(orderBy);
        // The limit node is added with its three fields set to 0, and the text from a() has no
        // LIMIT part.
        Limit limit = new Limit();
        limit.b = 0;
        limit.c = 0;
        limit.e = 0;
        requete.ajouterClause(limit);
        return requete;
    }

    @Override
    public String a(int i) {
        // Index 0 gives WDPARAM and 1 gives WDDETAIL; any other index, negatives included, gives
        // null.
        if (i == 0) {
            return "WDPARAM";
        }
        if (i != 1) {
            return null;
        }
        return "WDDETAIL";
    }

    @Override
    public String b(int i) {
        // Gives the same names as a(int) for the same indices, and null outside 0 and 1.
        if (i == 0) {
            return "WDPARAM";
        }
        if (i != 1) {
            return null;
        }
        return "WDDETAIL";
    }

    @Override
    public int getIdWDR() {
        // Returns the id of the raw resource req_accueil, whose name getNomFichierWDR repeats as
        // text.
        return R.raw.req_accueil;
    }

    @Override
    public String getNomFichierWDR() {
        return "req_accueil";
    }

    @Override
    public String getNomLogique() {
        // The logical name is the upper-case form, distinct from the lower-case file name returned
        // above.
        return "REQ_ACCUEIL";
    }

    @Override
    public String a() {
        // The whole query as one SQL string, mirroring the tree from initArbre clause for clause,
        // with ParDate written as {ParDate#0}. Any change to columns, aliases, filters or sort
        // order in initArbre has to be made here too.
        return " SELECT  WDDETAIL.CODESALON AS CODESALON,\t WDDETAIL.DET_DATE AS DET_DATE,\t COUNT(DISTINCT WDDETAIL.DET_CODEINT) AS Comptage_1,\t MIN(WDDETAIL.DATEH_DEBUT) AS le_minimum_DATEH_DEBUT,\t MAX(WDDETAIL.DATEH_FIN) AS le_maximum_DATEH_FIN,\t SUM(WDDETAIL.DET_MONTANT_TTC) AS la_somme_DET_MONTANT_TTC,\t WDPARAM.PAR_NOMSALON AS PAR_NOMSALON,\t COUNT(DISTINCT WDDETAIL.IDWDTETE+WDDETAIL.DET_NUMTYPCLI+WDDETAIL.DET_CODESALONCLIENT) AS CLIENTS  FROM  WDPARAM LEFT OUTER JOIN WDDETAIL ON WDDETAIL.CODESALON = WDPARAM.CODESALON  WHERE   ( WDDETAIL.DET_TRAITLIGNE = 1 AND\tWDDETAIL.CODESALON NOT LIKE 'X%' AND\tWDDETAIL.DET_DATE = {ParDate#0} AND\tWDDETAIL.TET_TYPE = 1 )  GROUP BY  WDDETAIL.DET_DATE,\t WDDETAIL.CODESALON,\t WDPARAM.PAR_NOMSALON  ORDER BY  CODESALON ASC,\t DET_DATE ASC";
    }
}
