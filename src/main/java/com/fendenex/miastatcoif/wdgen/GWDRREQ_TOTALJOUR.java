/*
 * Describes one grouped query over the WDTETE table, both as a clause tree built by initArbre and
 * as the SQL string returned by a(). The query keeps rows where TET_TYPE is 1, CODESALON equals a
 * parameter and TET_DATEFACTURE lies between two date parameters. It returns the sum of
 * TET_MONTANT for each date, salon and type, sorted by date only. The other overrides return the
 * single table name and the resource and names of the query.
 */
package com.fendenex.miastatcoif.wdgen;

import app.query.builder.support.QueryTreeBuilder;

import com.fendenex.miastatcoif.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The WHERE tree has two levels of AND nodes, not the four used by REQ_STAT, because there are
 * only three conditions.
 */
public class GWDRREQ_TOTALJOUR extends WDDescRequeteWDR {
    @Override
    public Requete initArbre() {
        Select select = new Select();
        select.b = 1;
        Rubrique dateColumn = new Rubrique();
        dateColumn.a = "TET_DATEFACTURE";
        dateColumn.b = "TET_DATEFACTURE";
        dateColumn.d_4 = "WDTETE";
        dateColumn.e = "WDTETE";
        // dateColumn and salonColumn are each passed to the helper together with select and are
        // never added by an ajouterElement call here. Only typeColumn, the last object returned,
        // is added directly.
        Rubrique salonColumn = QueryTreeBuilder.appendAndCreateRubrique(select, dateColumn);
        salonColumn.a = "CODESALON";
        salonColumn.b = "CODESALON";
        salonColumn.d_4 = "WDTETE";
        salonColumn.e = "WDTETE";
        Rubrique typeColumn = QueryTreeBuilder.appendAndCreateRubrique(select, salonColumn);
        typeColumn.a = "TET_TYPE";
        typeColumn.b = "TET_TYPE";
        typeColumn.d_4 = "WDTETE";
        typeColumn.e = "WDTETE";
        select.ajouterElement(typeColumn);
        // The alias set on sumMontant below equals the AS name of the SUM column in a().
        Expression sumMontant = new Expression(28, "SUM", "SUM(WDTETE.TET_MONTANT)");
        Rubrique montantColumn = QueryTreeBuilder.addOptionAndCreateRubrique(sumMontant, EWDOptionRequete.SELECT, "");
        montantColumn.a = "WDTETE.TET_MONTANT";
        montantColumn.b = "TET_MONTANT";
        montantColumn.d_4 = "WDTETE";
        montantColumn.e = "WDTETE";
        sumMontant.d_4 = "la_somme_TET_MONTANT";
        sumMontant.ajouterElement(montantColumn);
        select.ajouterElement(sumMontant);
        Clause from = new From();
        Item table = new Fichier();
        table.a = "WDTETE";
        table.b = "WDTETE";
        from.ajouterElement(table);
        Requete requete = new Requete(1);
        requete.ajouterClause(select);
        requete.ajouterClause(from);
        // whereAll holds whereTypeSalon and then the date BETWEEN. whereTypeSalon holds the
        // TET_TYPE test and then the CODESALON test. Each node's text is the concatenation of its
        // children's texts in the order they are added.
        Expression whereAll = new Expression(24, "AND", "WDTETE.TET_TYPE = 1\r\n\tAND\tWDTETE.CODESALON = {ParamCODESALON}\r\n\tAND\tWDTETE.TET_DATEFACTURE BETWEEN {ParDateDeb} AND {ParDateFin}");
        Expression whereTypeSalon = new Expression(24, "AND", "WDTETE.TET_TYPE = 1\r\n\tAND\tWDTETE.CODESALON = {ParamCODESALON}");
        // TET_TYPE = 1 is both a filter and a group-by column. Every result row therefore has
        // TET_TYPE 1, and grouping by it adds no extra rows.
        Expression typeEquals = new Expression(9, "=", "WDTETE.TET_TYPE = 1");
        Rubrique typeRef = new Rubrique();
        typeRef.a = "WDTETE.TET_TYPE";
        typeRef.b = "TET_TYPE";
        typeRef.d_4 = "WDTETE";
        typeRef.e = "WDTETE";
        typeEquals.ajouterElement(typeRef);
        Literal one = new Literal();
        one.a = "1";
        one.b = 8;
        typeEquals.ajouterElement(one);
        whereTypeSalon.ajouterElement(typeEquals);
        Expression salonEquals = new Expression(9, "=", "WDTETE.CODESALON = {ParamCODESALON}");
        Rubrique salonRef = new Rubrique();
        salonRef.a = "WDTETE.CODESALON";
        salonRef.b = "CODESALON";
        salonRef.d_4 = "WDTETE";
        salonRef.e = "WDTETE";
        salonEquals.ajouterElement(salonRef);
        // Here the parameters are named ParamCODESALON and ParDateDeb, unlike ParCODESALON and
        // ParDateDebut in REQ_STAT. In a() their order of appearance numbers them
        // ParamCODESALON#0, ParDateDeb#1 and ParDateFin#2.
        Parametre codeSalon = new Parametre();
        codeSalon.a = "ParamCODESALON";
        salonEquals.ajouterElement(codeSalon);
        whereTypeSalon.ajouterElement(salonEquals);
        whereAll.ajouterElement(whereTypeSalon);
        Expression dateBetween = new Expression(23, "BETWEEN", "WDTETE.TET_DATEFACTURE BETWEEN {ParDateDeb} AND {ParDateFin}");
        Rubrique dateRef = new Rubrique();
        dateRef.a = "WDTETE.TET_DATEFACTURE";
        dateRef.b = "TET_DATEFACTURE";
        dateRef.d_4 = "WDTETE";
        dateRef.e = "WDTETE";
        dateBetween.ajouterElement(dateRef);
        Parametre dateDebut = new Parametre();
        dateDebut.a = "ParDateDeb";
        Parametre dateFin = new Parametre();
        dateFin.a = "ParDateFin";
        dateBetween.ajouterElement(dateDebut);
        dateBetween.ajouterElement(dateFin);
        // NOT_BETWEEN is "0", which matches the plain BETWEEN in the condition text.
        dateBetween.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
        whereAll.ajouterElement(dateBetween);
        Clause where = new Where();
        where.ajouterElement(whereAll);
        requete.ajouterClause(where);
        // The three group-by columns are exactly the three plain columns of the select list, so
        // SUM yields one row for each date, salon and type combination.
        Clause groupBy = new GroupBy();
        Rubrique groupDate = new Rubrique();
        groupDate.a = "TET_DATEFACTURE";
        groupDate.b = "TET_DATEFACTURE";
        groupDate.d_4 = "WDTETE";
        groupDate.e = "WDTETE";
        groupBy.ajouterElement(groupDate);
        Rubrique groupSalon = new Rubrique();
        groupSalon.a = "CODESALON";
        groupSalon.b = "CODESALON";
        groupSalon.d_4 = "WDTETE";
        groupSalon.e = "WDTETE";
        groupBy.ajouterElement(groupSalon);
        Rubrique groupType = new Rubrique();
        groupType.a = "TET_TYPE";
        groupType.b = "TET_TYPE";
        groupType.d_4 = "WDTETE";
        groupType.e = "WDTETE";
        groupBy.ajouterElement(groupType);
        requete.ajouterClause(groupBy);
        // Only TET_DATEFACTURE is sorted, so this query sets no order among rows that share a
        // date.
        Clause orderBy = new OrderBy();
        Rubrique orderDate = new Rubrique();
        orderDate.a = "TET_DATEFACTURE";
        orderDate.b = "TET_DATEFACTURE";
        orderDate.d_4 = "WDTETE";
        orderDate.e = "WDTETE";
        orderDate.ajouterOption(EWDOptionRequete.TRI, "0");
        orderDate.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
        orderBy.ajouterElement(orderDate);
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
     * Numbers the placeholders from 0 in order of appearance, so the salon parameter is #0 because
     * it comes before the dates.
     */
    @Override
    public String a() {
        return " SELECT  WDTETE.TET_DATEFACTURE AS TET_DATEFACTURE,\t WDTETE.CODESALON AS CODESALON,\t WDTETE.TET_TYPE AS TET_TYPE,\t SUM(WDTETE.TET_MONTANT) AS la_somme_TET_MONTANT  FROM  WDTETE  WHERE   WDTETE.TET_TYPE = 1 AND\tWDTETE.CODESALON = {ParamCODESALON#0} AND\tWDTETE.TET_DATEFACTURE BETWEEN {ParDateDeb#1} AND {ParDateFin#2}  GROUP BY  WDTETE.TET_DATEFACTURE,\t WDTETE.CODESALON,\t WDTETE.TET_TYPE  ORDER BY  TET_DATEFACTURE ASC";
    }

    /**
     * Returns WDTETE for index 0 and null for any other index; b(int) below returns the same
     * values.
     */
    @Override
    public String a(int index) {
        switch(index) {
            case 0:
                return "WDTETE";
            default:
                return null;
        }
    }

    @Override
    public String b(int index) {
        switch(index) {
            case 0:
                return "WDTETE";
            default:
                return null;
        }
    }

    /**
     * Returns the raw resource id of the query file whose base name getNomFichierWDR returns.
     */
    @Override
    public int getIdWDR() {
        return R.raw.req_totaljour;
    }

    @Override
    public String getNomFichierWDR() {
        return "req_totaljour";
    }

    @Override
    public String getNomLogique() {
        return "REQ_TOTALJOUR";
    }
}
