/*
 * Describes one fixed SQL query in two parallel forms: initArbre builds it as a tree of Select,
 * From, Where, GroupBy and Limit clauses, while a() returns the same statement as one flat string.
 * The query joins WDINTERVENANT to WDDETAIL on the intervenant code. It keeps detail rows for one
 * salon and one date, given as ParCODESALON and ParDET_DATE, with DET_TRAITLIGNE and TET_TYPE both
 * equal to 1, and returns per group a distinct count of IDWDTETE and the sum of DET_MONTANT_TTC.
 * The tree and the string are separate literals, so a change to the query must be made in both.
 */
package com.fendenex.miastatcoif.wdgen;

import app.query.builder.support.QueryTreeBuilder;

import com.fendenex.miastatcoif.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRREQ_CA_JOUR_INT extends WDDescRequeteWDR {
	@Override
	public Requete initArbre() {
		// Select columns are added in output order, matching the column list in a(): four WDDETAIL
		// columns, the count, the sum, the two WDINTERVENANT name columns, then TET_TYPE.
		Select select = new Select();
		select.b = 1;
		Rubrique codeSalon = new Rubrique();
		codeSalon.a = "CODESALON";
		codeSalon.b = "CODESALON";
		codeSalon.d_4 = "WDDETAIL";
		codeSalon.e = "WDDETAIL";
		// Each helper call is handed the column just filled in and yields the next, still empty,
		// Rubrique; the run ends with a direct ajouterElement on DET_DATE, which has no successor.
		Rubrique codeInt = QueryTreeBuilder.appendAndCreateRubrique(select, codeSalon);
		codeInt.a = "DET_CODEINT";
		codeInt.b = "DET_CODEINT";
		codeInt.d_4 = "WDDETAIL";
		codeInt.e = "WDDETAIL";
		Rubrique traitLigne = QueryTreeBuilder.appendAndCreateRubrique(select, codeInt);
		traitLigne.a = "DET_TRAITLIGNE";
		traitLigne.b = "DET_TRAITLIGNE";
		traitLigne.d_4 = "WDDETAIL";
		traitLigne.e = "WDDETAIL";
		Rubrique date = QueryTreeBuilder.appendAndCreateRubrique(select, traitLigne);
		date.a = "DET_DATE";
		date.b = "DET_DATE";
		date.d_4 = "WDDETAIL";
		date.e = "WDDETAIL";
		select.ajouterElement(date);
		// The count aggregate carries its full SQL text and one child column; its alias Comptage_1
		// is set on the expression itself and matches the AS name in a().
		Expression count = new Expression(31, "COUNT",  "COUNT(DISTINCT WDDETAIL.IDWDTETE)");
		// The returned column is filled in and then attached to count explicitly, giving the
		// aggregate exactly one argument.
		Rubrique countedId = QueryTreeBuilder.addOptionAndCreateRubrique(count, EWDOptionRequete.SELECT, "");
		countedId.a = "WDDETAIL.IDWDTETE";
		countedId.b = "IDWDTETE";
		countedId.d_4 = "WDDETAIL";
		countedId.e = "WDDETAIL";
		count.d_4 = "Comptage_1";
		count.ajouterElement(countedId);
		select.ajouterElement(count);
		// Same shape as the count: one child column, with the alias la_somme_DET_MONTANT_TTC set
		// on the expression.
		Expression sum = new Expression(28, "SUM",  "SUM(WDDETAIL.DET_MONTANT_TTC)");
		Rubrique amount = QueryTreeBuilder.addOptionAndCreateRubrique(sum, EWDOptionRequete.SELECT, "");
		amount.a = "WDDETAIL.DET_MONTANT_TTC";
		amount.b = "DET_MONTANT_TTC";
		amount.d_4 = "WDDETAIL";
		amount.e = "WDDETAIL";
		sum.d_4 = "la_somme_DET_MONTANT_TTC";
		sum.ajouterElement(amount);
		select.ajouterElement(sum);
		// A second helper chain starts here for the two WDINTERVENANT columns and TET_TYPE;
		// TET_TYPE comes from WDDETAIL even though it follows the name columns.
		Rubrique nom = new Rubrique();
		nom.a = "INT_NOM";
		nom.b = "INT_NOM";
		nom.d_4 = "WDINTERVENANT";
		nom.e = "WDINTERVENANT";
		Rubrique prenom = QueryTreeBuilder.appendAndCreateRubrique(select, nom);
		prenom.a = "INT_PRENOM";
		prenom.b = "INT_PRENOM";
		prenom.d_4 = "WDINTERVENANT";
		prenom.e = "WDINTERVENANT";
		Rubrique type = QueryTreeBuilder.appendAndCreateRubrique(select, prenom);
		type.a = "TET_TYPE";
		type.b = "TET_TYPE";
		type.d_4 = "WDDETAIL";
		type.e = "WDDETAIL";
		select.ajouterElement(type);
		// FROM lists WDINTERVENANT before WDDETAIL; a(int) and b(int) return the names in this
		// same order, index 0 then 1.
		Clause from = new From();
		Item intervenantFile = new Fichier();
		intervenantFile.a = "WDINTERVENANT";
		intervenantFile.b = "WDINTERVENANT";
		from.ajouterElement(intervenantFile);
		Item detailFile = new Fichier();
		detailFile.a = "WDDETAIL";
		detailFile.b = "WDDETAIL";
		from.ajouterElement(detailFile);
		// Clauses are added in SQL order: SELECT, FROM, WHERE, GROUP BY, then the limit clause.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The WHERE root is an AND with two children, the join equality and the grouped filter;
		// its text keeps the line breaks and tabs of the written query.
		Expression whereExpression = new Expression(24, "AND",  "WDINTERVENANT.INT_CODEINT = WDDETAIL.DET_CODEINT\r\n\tAND\r\n\t(\r\n\t\tWDDETAIL.CODESALON = {ParCODESALON}\r\n\t\tAND\tWDDETAIL.DET_TRAITLIGNE = 1\r\n\t\tAND\tWDDETAIL.DET_DATE = {ParDET_DATE}\r\n\t\tAND\tWDDETAIL.TET_TYPE = 1\r\n\t)");
		Expression joinExpression = new Expression(9, "=",  "WDINTERVENANT.INT_CODEINT = WDDETAIL.DET_CODEINT");
		Rubrique intervenantCode = new Rubrique();
		intervenantCode.a = "WDINTERVENANT.INT_CODEINT";
		intervenantCode.b = "INT_CODEINT";
		intervenantCode.d_4 = "WDINTERVENANT";
		intervenantCode.e = "WDINTERVENANT";
		joinExpression.ajouterElement(intervenantCode);
		Rubrique detailCode = new Rubrique();
		detailCode.a = "WDDETAIL.DET_CODEINT";
		detailCode.b = "DET_CODEINT";
		detailCode.d_4 = "WDDETAIL";
		detailCode.e = "WDDETAIL";
		joinExpression.ajouterElement(detailCode);
		whereExpression.ajouterElement(joinExpression);
		// The filter is nested left-deep as ((CODESALON AND TRAITLIGNE) AND DATE) AND TYPE, so
		// each AND node has two children; the four nodes are created top-down, but each is
		// attached to its parent only after its own children are added.
		Expression filterExpression = new Expression(24, "AND",  "WDDETAIL.CODESALON = {ParCODESALON}\r\n\t\tAND\tWDDETAIL.DET_TRAITLIGNE = 1\r\n\t\tAND\tWDDETAIL.DET_DATE = {ParDET_DATE}\r\n\t\tAND\tWDDETAIL.TET_TYPE = 1");
		Expression salonTraitDateExpression = new Expression(24, "AND",  "WDDETAIL.CODESALON = {ParCODESALON}\r\n\t\tAND\tWDDETAIL.DET_TRAITLIGNE = 1\r\n\t\tAND\tWDDETAIL.DET_DATE = {ParDET_DATE}");
		Expression salonTraitExpression = new Expression(24, "AND",  "WDDETAIL.CODESALON = {ParCODESALON}\r\n\t\tAND\tWDDETAIL.DET_TRAITLIGNE = 1");
		Expression salonEquals = new Expression(9, "=",  "WDDETAIL.CODESALON = {ParCODESALON}");
		Rubrique salonColumn = new Rubrique();
		salonColumn.a = "WDDETAIL.CODESALON";
		salonColumn.b = "CODESALON";
		salonColumn.d_4 = "WDDETAIL";
		salonColumn.e = "WDDETAIL";
		salonEquals.ajouterElement(salonColumn);
		// The parameter node carries only the name ParCODESALON, without the braces used in the
		// SQL text; a() tags it #0.
		Parametre salonParameter = new Parametre();
		salonParameter.a = "ParCODESALON";
		salonEquals.ajouterElement(salonParameter);
		salonTraitExpression.ajouterElement(salonEquals);
		Expression traitLigneEquals = new Expression(9, "=",  "WDDETAIL.DET_TRAITLIGNE = 1");
		Rubrique traitLigneColumn = new Rubrique();
		traitLigneColumn.a = "WDDETAIL.DET_TRAITLIGNE";
		traitLigneColumn.b = "DET_TRAITLIGNE";
		traitLigneColumn.d_4 = "WDDETAIL";
		traitLigneColumn.e = "WDDETAIL";
		traitLigneEquals.ajouterElement(traitLigneColumn);
		// Both literal comparisons use the text "1", but b is 1 here and 8 on the TET_TYPE
		// literal; keep each value as it is when editing.
		Literal traitLigneValue = new Literal();
		traitLigneValue.a = "1";
		traitLigneValue.b = 1;
		traitLigneEquals.ajouterElement(traitLigneValue);
		salonTraitExpression.ajouterElement(traitLigneEquals);
		salonTraitDateExpression.ajouterElement(salonTraitExpression);
		Expression dateEquals = new Expression(9, "=",  "WDDETAIL.DET_DATE = {ParDET_DATE}");
		Rubrique dateColumn = new Rubrique();
		dateColumn.a = "WDDETAIL.DET_DATE";
		dateColumn.b = "DET_DATE";
		dateColumn.d_4 = "WDDETAIL";
		dateColumn.e = "WDDETAIL";
		dateEquals.ajouterElement(dateColumn);
		// ParDET_DATE is the second parameter and is tagged #1 in a().
		Parametre dateParameter = new Parametre();
		dateParameter.a = "ParDET_DATE";
		dateEquals.ajouterElement(dateParameter);
		salonTraitDateExpression.ajouterElement(dateEquals);
		filterExpression.ajouterElement(salonTraitDateExpression);
		Expression typeEquals = new Expression(9, "=",  "WDDETAIL.TET_TYPE = 1");
		Rubrique typeColumn = new Rubrique();
		typeColumn.a = "WDDETAIL.TET_TYPE";
		typeColumn.b = "TET_TYPE";
		typeColumn.d_4 = "WDDETAIL";
		typeColumn.e = "WDDETAIL";
		typeEquals.ajouterElement(typeColumn);
		Literal typeValue = new Literal();
		typeValue.a = "1";
		typeValue.b = 8;
		typeEquals.ajouterElement(typeValue);
		filterExpression.ajouterElement(typeEquals);
		whereExpression.ajouterElement(filterExpression);
		// The Where clause holds the single root expression, and every condition hangs below it.
		Clause where = new Where();
		where.ajouterElement(whereExpression);
		requete.ajouterClause(where);
		// GROUP BY repeats all seven non-aggregate select columns in select order, so each group
		// is one salon, intervenant code, trait value, date, name pair and type; a new select
		// column outside an aggregate needs a matching entry here.
		Clause groupBy = new GroupBy();
		Rubrique groupCodeSalon = new Rubrique();
		groupCodeSalon.a = "CODESALON";
		groupCodeSalon.b = "CODESALON";
		groupCodeSalon.d_4 = "WDDETAIL";
		groupCodeSalon.e = "WDDETAIL";
		groupBy.ajouterElement(groupCodeSalon);
		Rubrique groupCodeInt = new Rubrique();
		groupCodeInt.a = "DET_CODEINT";
		groupCodeInt.b = "DET_CODEINT";
		groupCodeInt.d_4 = "WDDETAIL";
		groupCodeInt.e = "WDDETAIL";
		groupBy.ajouterElement(groupCodeInt);
		Rubrique groupTraitLigne = new Rubrique();
		groupTraitLigne.a = "DET_TRAITLIGNE";
		groupTraitLigne.b = "DET_TRAITLIGNE";
		groupTraitLigne.d_4 = "WDDETAIL";
		groupTraitLigne.e = "WDDETAIL";
		groupBy.ajouterElement(groupTraitLigne);
		Rubrique groupDate = new Rubrique();
		groupDate.a = "DET_DATE";
		groupDate.b = "DET_DATE";
		groupDate.d_4 = "WDDETAIL";
		groupDate.e = "WDDETAIL";
		groupBy.ajouterElement(groupDate);
		Rubrique groupNom = new Rubrique();
		groupNom.a = "INT_NOM";
		groupNom.b = "INT_NOM";
		groupNom.d_4 = "WDINTERVENANT";
		groupNom.e = "WDINTERVENANT";
		groupBy.ajouterElement(groupNom);
		Rubrique groupPrenom = new Rubrique();
		groupPrenom.a = "INT_PRENOM";
		groupPrenom.b = "INT_PRENOM";
		groupPrenom.d_4 = "WDINTERVENANT";
		groupPrenom.e = "WDINTERVENANT";
		groupBy.ajouterElement(groupPrenom);
		Rubrique groupType = new Rubrique();
		groupType.a = "TET_TYPE";
		groupType.b = "TET_TYPE";
		groupType.d_4 = "WDDETAIL";
		groupType.e = "WDDETAIL";
		groupBy.ajouterElement(groupType);
		requete.ajouterClause(groupBy);
		// All three Limit fields are set to 0, and the flat string from a() has no limiting part.
		Limit limit = new Limit();
		limit.b = 0;
		limit.c = 0;
		limit.e = 0;
		requete.ajouterClause(limit);
		return requete;
	}
	@Override
	public String a() {
		// The flat form uses table-qualified columns with AS aliases and tags each parameter with
		// its position, #0 for ParCODESALON and #1 for ParDET_DATE.
		return " SELECT  WDDETAIL.CODESALON AS CODESALON,\t WDDETAIL.DET_CODEINT AS DET_CODEINT,\t WDDETAIL.DET_TRAITLIGNE AS DET_TRAITLIGNE,\t WDDETAIL.DET_DATE AS DET_DATE,\t COUNT(DISTINCT WDDETAIL.IDWDTETE) AS Comptage_1,\t SUM(WDDETAIL.DET_MONTANT_TTC) AS la_somme_DET_MONTANT_TTC,\t WDINTERVENANT.INT_NOM AS INT_NOM,\t WDINTERVENANT.INT_PRENOM AS INT_PRENOM,\t WDDETAIL.TET_TYPE AS TET_TYPE  FROM  WDINTERVENANT,\t WDDETAIL  WHERE   WDINTERVENANT.INT_CODEINT = WDDETAIL.DET_CODEINT  AND  ( WDDETAIL.CODESALON = {ParCODESALON#0} AND\tWDDETAIL.DET_TRAITLIGNE = 1 AND\tWDDETAIL.DET_DATE = {ParDET_DATE#1} AND\tWDDETAIL.TET_TYPE = 1 )  GROUP BY  WDDETAIL.CODESALON,\t WDDETAIL.DET_CODEINT,\t WDDETAIL.DET_TRAITLIGNE,\t WDDETAIL.DET_DATE,\t WDINTERVENANT.INT_NOM,\t WDINTERVENANT.INT_PRENOM,\t WDDETAIL.TET_TYPE";
	}

	@Override
	public int getIdWDR() {
		// Resource id of the query's raw file, whose name matches the one returned by
		// getNomFichierWDR.
		return R.raw.req_ca_jour_int;
	}
	@Override
	public String a(int index) {
		// Index 0 and 1 follow the FROM order; any other index falls through to null.
		switch(index) {
			case 1 : return "WDDETAIL";
			case 0 : return "WDINTERVENANT";
		}
		return null;
	}
	@Override
	public String b(int index) {
		// Same mapping as a(int): 0 gives WDINTERVENANT, 1 gives WDDETAIL, anything else null.
		switch(index) {
			case 1 : return "WDDETAIL";
			case 0 : return "WDINTERVENANT";
		}
		return null;
	}
	@Override
	public String getNomFichierWDR() {
		return "req_ca_jour_int";
	}
	@Override
	public String getNomLogique() {
		// The logical name is the upper-case form of the lower-case file name returned above.
		return "REQ_CA_JOUR_INT";
	}

}
