/*
 * Describes one grouped query over the WDCAISSE table in two forms that must agree. initArbre
 * builds it as a tree of Select, From, Where, GroupBy, OrderBy and Limit clauses, and a() returns
 * the same query as a single SQL string. The query keeps rows where CAIS_MONTANT is above 0,
 * CAIS_DATEMVT lies between two parameters, CAIS_CODMVT is 1, and CODESALON does not contain X and
 * equals a third parameter. For each date and salon pair it returns the maximum of CAIS_HEUREMVT
 * and the sum of CAIS_MONTANT, sorted by date and then by salon. Nothing here derives the string
 * from the tree, so a change to one must be repeated in the other.
 */
package com.fendenex.miastatcoif.wdgen;

import app.query.builder.support.QueryTreeBuilder;

import com.fendenex.miastatcoif.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Every table, column, alias and parameter name is a string literal repeated in initArbre and in
 * the text from a(), so renaming any of them means editing every occurrence in both methods.
 */
public class GWDRREQ_STAT extends WDDescRequeteWDR {
    /**
     * Builds a new tree on each call. Clauses go into requete in the order select, from, where,
     * group by, order by, limit, which is also the order of their SQL keywords in a().
     */
    @Override
    public Requete initArbre() {
        Select select = new Select();
        select.b = 1;
        Rubrique dateColumn = new Rubrique();
        dateColumn.a = "CAIS_DATEMVT";
        dateColumn.b = "CAIS_DATEMVT";
        dateColumn.d_4 = "WDCAISSE";
        dateColumn.e = "WDCAISSE";
        // dateColumn is passed to the helper together with select and is never added by an
        // ajouterElement call here. salonColumn, the object the helper returns, is added directly
        // on the next step.
        Rubrique salonColumn = QueryTreeBuilder.appendAndCreateRubrique(select, dateColumn);
        salonColumn.a = "CODESALON";
        salonColumn.b = "CODESALON";
        salonColumn.d_4 = "WDCAISSE";
        salonColumn.e = "WDCAISSE";
        select.ajouterElement(salonColumn);
        // The alias later set on maxHeure equals the AS name of the MAX column in a(). The
        // CAIS_HEUREMVT Rubrique comes from the helper and is added as the expression's only
        // element.
        Expression maxHeure = new Expression(30, "MAX", "MAX(WDCAISSE.CAIS_HEUREMVT)");
        Rubrique heureColumn = QueryTreeBuilder.addOptionAndCreateRubrique(maxHeure, EWDOptionRequete.SELECT, "");
        heureColumn.a = "WDCAISSE.CAIS_HEUREMVT";
        heureColumn.b = "CAIS_HEUREMVT";
        heureColumn.d_4 = "WDCAISSE";
        heureColumn.e = "WDCAISSE";
        maxHeure.d_4 = "le_maximum_CAIS_HEUREMVT";
        maxHeure.ajouterElement(heureColumn);
        select.ajouterElement(maxHeure);
        Expression sumMontant = new Expression(28, "SUM", "SUM(WDCAISSE.CAIS_MONTANT)");
        Rubrique montantColumn = QueryTreeBuilder.addOptionAndCreateRubrique(sumMontant, EWDOptionRequete.SELECT, "");
        montantColumn.a = "WDCAISSE.CAIS_MONTANT";
        montantColumn.b = "CAIS_MONTANT";
        montantColumn.d_4 = "WDCAISSE";
        montantColumn.e = "WDCAISSE";
        sumMontant.d_4 = "la_somme_CAIS_MONTANT";
        sumMontant.ajouterElement(montantColumn);
        select.ajouterElement(sumMontant);
        // The query reads one table, which matches the single name that a(int) and b(int) return
        // for index 0.
        Clause from = new From();
        Item table = new Fichier();
        table.a = "WDCAISSE";
        table.b = "WDCAISSE";
        from.ajouterElement(table);
        Requete requete = new Requete(1);
        requete.ajouterClause(select);
        requete.ajouterClause(from);
        // The four AND nodes are declared from the outside in. Each node's text is the previous
        // node's text with its last AND term removed, and each node later becomes the first
        // element of the node above it. The result is the left-nested tree ((((montant AND date)
        // AND codmvt) AND not-like) AND salon).
        Expression whereAll = new Expression(24, "AND", "WDCAISSE.CAIS_MONTANT > 0\r\n\tAND\tWDCAISSE.CAIS_DATEMVT BETWEEN {ParDateDebut} AND {ParDateFin}\r\n\tAND\tWDCAISSE.CAIS_CODMVT = 1\r\n\tAND\tWDCAISSE.CODESALON NOT LIKE '%X%'\r\n\tAND\tWDCAISSE.CODESALON = {ParCODESALON}");
        Expression whereWithoutSalon = new Expression(24, "AND", "WDCAISSE.CAIS_MONTANT > 0\r\n\tAND\tWDCAISSE.CAIS_DATEMVT BETWEEN {ParDateDebut} AND {ParDateFin}\r\n\tAND\tWDCAISSE.CAIS_CODMVT = 1\r\n\tAND\tWDCAISSE.CODESALON NOT LIKE '%X%'");
        Expression whereWithoutLike = new Expression(24, "AND", "WDCAISSE.CAIS_MONTANT > 0\r\n\tAND\tWDCAISSE.CAIS_DATEMVT BETWEEN {ParDateDebut} AND {ParDateFin}\r\n\tAND\tWDCAISSE.CAIS_CODMVT = 1");
        Expression whereMontantDate = new Expression(24, "AND", "WDCAISSE.CAIS_MONTANT > 0\r\n\tAND\tWDCAISSE.CAIS_DATEMVT BETWEEN {ParDateDebut} AND {ParDateFin}");
        Expression montantPositive = new Expression(13, ">", "WDCAISSE.CAIS_MONTANT > 0");
        Rubrique montantRef = new Rubrique();
        montantRef.a = "WDCAISSE.CAIS_MONTANT";
        montantRef.b = "CAIS_MONTANT";
        montantRef.d_4 = "WDCAISSE";
        montantRef.e = "WDCAISSE";
        montantPositive.ajouterElement(montantRef);
        Literal zero = new Literal();
        zero.a = "0";
        zero.b = 10;
        montantPositive.ajouterElement(zero);
        // whereMontantDate is the innermost node. Its two elements, the > test and then the
        // BETWEEN test, are added in the same order as in its text.
        whereMontantDate.ajouterElement(montantPositive);
        Expression dateBetween = new Expression(23, "BETWEEN", "WDCAISSE.CAIS_DATEMVT BETWEEN {ParDateDebut} AND {ParDateFin}");
        Rubrique dateRef = new Rubrique();
        dateRef.a = "WDCAISSE.CAIS_DATEMVT";
        dateRef.b = "CAIS_DATEMVT";
        dateRef.d_4 = "WDCAISSE";
        dateRef.e = "WDCAISSE";
        dateBetween.ajouterElement(dateRef);
        // Parameter names must match the braces in the condition texts. In a() these two names
        // become ParDateDebut#0 and ParDateFin#1, numbered by their order of appearance.
        Parametre dateDebut = new Parametre();
        dateDebut.a = "ParDateDebut";
        Parametre dateFin = new Parametre();
        dateFin.a = "ParDateFin";
        dateBetween.ajouterElement(dateDebut);
        dateBetween.ajouterElement(dateFin);
        // NOT_BETWEEN is "0" here, while the LIKE node below sets NOT_LIKE to "1". This matches
        // the plain BETWEEN and the NOT LIKE in the condition text.
        dateBetween.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
        whereMontantDate.ajouterElement(dateBetween);
        whereWithoutLike.ajouterElement(whereMontantDate);
        Expression codeMvtEquals = new Expression(9, "=", "WDCAISSE.CAIS_CODMVT = 1");
        Rubrique codeMvtRef = new Rubrique();
        codeMvtRef.a = "WDCAISSE.CAIS_CODMVT";
        codeMvtRef.b = "CAIS_CODMVT";
        codeMvtRef.d_4 = "WDCAISSE";
        codeMvtRef.e = "WDCAISSE";
        codeMvtEquals.ajouterElement(codeMvtRef);
        Literal one = new Literal();
        one.a = "1";
        one.b = 8;
        codeMvtEquals.ajouterElement(one);
        whereWithoutLike.ajouterElement(codeMvtEquals);
        whereWithoutSalon.ajouterElement(whereWithoutLike);
        Expression salonNotLike = new Expression(32, "LIKE", "WDCAISSE.CODESALON NOT LIKE '%X%'");
        // Of the five LIKE flags, only LIKE_CONTIENT and NOT_LIKE are set to "1". This fits a
        // pattern with % on both sides and a NOT LIKE in the text.
        salonNotLike.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
        salonNotLike.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
        salonNotLike.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
        salonNotLike.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
        salonNotLike.ajouterOption(EWDOptionRequete.NOT_LIKE, "1");
        Rubrique likeSalonRef = QueryTreeBuilder.addOptionAndCreateRubrique(salonNotLike, EWDOptionRequete.LIKE_CARACT_ECHAP, "");
        likeSalonRef.a = "WDCAISSE.CODESALON";
        likeSalonRef.b = "CODESALON";
        likeSalonRef.d_4 = "WDCAISSE";
        likeSalonRef.e = "WDCAISSE";
        salonNotLike.ajouterElement(likeSalonRef);
        Literal pattern = new Literal();
        pattern.a = "'%X%'";
        pattern.b = 16;
        // strip the first and last character of the pattern
        String patternValue = pattern.a;
        // For "'%X%'" the result is "%X%": the quotes are removed and the % wildcards are kept.
        pattern.a = patternValue.substring(1, patternValue.length() - 1);
        salonNotLike.ajouterElement(pattern);
        whereWithoutSalon.ajouterElement(salonNotLike);
        // whereAll, the outermost node, receives the nested conditions first and the CODESALON
        // equality last, the same order as in its text.
        whereAll.ajouterElement(whereWithoutSalon);
        Expression salonEquals = new Expression(9, "=", "WDCAISSE.CODESALON = {ParCODESALON}");
        Rubrique salonRef = new Rubrique();
        salonRef.a = "WDCAISSE.CODESALON";
        salonRef.b = "CODESALON";
        salonRef.d_4 = "WDCAISSE";
        salonRef.e = "WDCAISSE";
        salonEquals.ajouterElement(salonRef);
        // ParCODESALON is the third placeholder and appears as #2 in a(). REQ_TOTALJOUR names its
        // salon parameter ParamCODESALON, so callers must use a different name for each query.
        Parametre codeSalon = new Parametre();
        codeSalon.a = "ParCODESALON";
        salonEquals.ajouterElement(codeSalon);
        whereAll.ajouterElement(salonEquals);
        Clause where = new Where();
        where.ajouterElement(whereAll);
        requete.ajouterClause(where);
        // Grouping on CAIS_DATEMVT and CODESALON, the two plain columns in the select list, is
        // what lets MAX and SUM return one row per date and salon pair.
        Clause groupBy = new GroupBy();
        Rubrique groupDate = new Rubrique();
        groupDate.a = "CAIS_DATEMVT";
        groupDate.b = "CAIS_DATEMVT";
        groupDate.d_4 = "WDCAISSE";
        groupDate.e = "WDCAISSE";
        groupBy.ajouterElement(groupDate);
        Rubrique groupSalon = new Rubrique();
        groupSalon.a = "CODESALON";
        groupSalon.b = "CODESALON";
        groupSalon.d_4 = "WDCAISSE";
        groupSalon.e = "WDCAISSE";
        groupBy.ajouterElement(groupSalon);
        requete.ajouterClause(groupBy);
        Clause orderBy = new OrderBy();
        Rubrique orderDate = new Rubrique();
        orderDate.a = "CAIS_DATEMVT";
        orderDate.b = "CAIS_DATEMVT";
        orderDate.d_4 = "WDCAISSE";
        orderDate.e = "WDCAISSE";
        // The INDEX_RUB values 0 and 1 follow the order in which the two sort columns are added,
        // which is the ORDER BY order in a().
        orderDate.ajouterOption(EWDOptionRequete.TRI, "0");
        orderDate.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
        orderBy.ajouterElement(orderDate);
        Rubrique orderSalon = new Rubrique();
        orderSalon.a = "CODESALON";
        orderSalon.b = "CODESALON";
        orderSalon.d_4 = "WDCAISSE";
        orderSalon.e = "WDCAISSE";
        orderSalon.ajouterOption(EWDOptionRequete.TRI, "0");
        orderSalon.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
        orderBy.ajouterElement(orderSalon);
        requete.ajouterClause(orderBy);
        // All three fields are set to 0, and the text from a() has no row limit.
        Limit limit = new Limit();
        limit.b = 0;
        limit.c = 0;
        limit.e = 0;
        requete.ajouterClause(limit);
        return requete;
    }

    /**
     * Returns the whole query as one string. Each parameter is written as {name#n}, where n counts
     * placeholders from 0 in order of appearance; the tree's condition texts keep the plain {name}
     * form instead.
     */
    @Override
    public String a() {
        return " SELECT  WDCAISSE.CAIS_DATEMVT AS CAIS_DATEMVT,\t WDCAISSE.CODESALON AS CODESALON,\t MAX(WDCAISSE.CAIS_HEUREMVT) AS le_maximum_CAIS_HEUREMVT,\t SUM(WDCAISSE.CAIS_MONTANT) AS la_somme_CAIS_MONTANT  FROM  WDCAISSE  WHERE   WDCAISSE.CAIS_MONTANT > 0 AND\tWDCAISSE.CAIS_DATEMVT BETWEEN {ParDateDebut#0} AND {ParDateFin#1} AND\tWDCAISSE.CAIS_CODMVT = 1 AND\tWDCAISSE.CODESALON NOT LIKE '%X%' AND\tWDCAISSE.CODESALON = {ParCODESALON#2}  GROUP BY  WDCAISSE.CAIS_DATEMVT,\t WDCAISSE.CODESALON  ORDER BY  CAIS_DATEMVT ASC,\t CODESALON ASC";
    }

    /**
     * Returns WDCAISSE for index 0 and null for any other index, since the query reads only one
     * table. b(int) below returns the same values.
     */
    @Override
    public String a(int index) {
        switch(index) {
            case 0:
                return "WDCAISSE";
            default:
                return null;
        }
    }

    @Override
    public String b(int index) {
        switch(index) {
            case 0:
                return "WDCAISSE";
            default:
                return null;
        }
    }

    /**
     * Returns the raw resource id of the query file whose base name getNomFichierWDR returns.
     * getNomLogique returns the upper-case name of the same query.
     */
    @Override
    public int getIdWDR() {
        return R.raw.req_stat;
    }

    @Override
    public String getNomFichierWDR() {
        return "req_stat";
    }

    @Override
    public String getNomLogique() {
        return "REQ_STAT";
    }
}
