/*
 * Describes one grouped query that joins WDPLANNINGINT rows to WDDETAIL rows on the intervener
 * code, filtered by a planning date, a salon code and a detail date. For each planning date,
 * intervener code, name and salon, it returns the latest and earliest timestamps and the summed
 * amount and work duration. The query is given twice: as SQL text from a(), with indexed parameter
 * placeholders, and as an object tree from initArbre() built from Select, From, Where, GroupBy and
 * Limit clauses. The other overrides of WDDescRequeteWDR return the query's names, its resource id
 * and its two tables. The text and the tree carry the same columns, aliases, join and filters, so
 * a change to one must be mirrored in the other.
 */
package com.fendenex.miastatcoif.wdgen;

import app.query.builder.support.QueryTreeBuilder;

import com.fendenex.miastatcoif.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

@SuppressWarnings("rawtypes")
public class GWDRREQ_PRESENCE extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// Upper-case logical name; getNomFichierWDR returns the same name in lower case, which is
		// also the name of the raw resource behind getIdWDR.
		return "REQ_PRESENCE";
	}

	@Override
	public String a()
	{
		// Placeholders carry a name and an index, #0 to #2, in the order they appear; the tree in
		// initArbre uses Parametre objects with the same names but no index. Every plain column in
		// the select list is repeated in GROUP BY, as standard SQL requires, so adding a plain
		// column here means adding it to both lists and to clause2 in initArbre.
		return " SELECT  WDPLANNINGINT.DATE AS DATE,\t WDPLANNINGINT.CODEINTERVENANT AS CODEINTERVENANT,\t WDPLANNINGINT.NOMINTERVENANT AS NOMINTERVENANT,\t WDPLANNINGINT.CODESALON AS CODESALON,\t MAX(WDDETAIL.DATEMODIF) AS le_maximum_DATEMODIF,\t SUM(WDDETAIL.DET_MONTANT_TTC) AS la_somme_DET_MONTANT_TTC,\t MIN(WDDETAIL.DATEH_DEBUT) AS le_minimum_DATEH_DEBUT,\t MIN(WDPLANNINGINT.DATEHEUREDEBUT) AS le_minimum_DATEHEUREDEBUT,\t MAX(WDPLANNINGINT.DATEHEUREFIN) AS le_maximum_DATEHEUREFIN,\t SUM(WDDETAIL.DET_DUREETRAVAIL) AS la_somme_DET_DUREETRAVAIL  FROM  WDDETAIL RIGHT OUTER JOIN WDPLANNINGINT ON WDDETAIL.DET_CODEINT = WDPLANNINGINT.CODEINTERVENANT  WHERE   ( WDPLANNINGINT.DATE = {ParamDATE#0} AND\tWDPLANNINGINT.TYPEHEURE = 1 AND\tWDPLANNINGINT.CODESALON = {ParamCODESALON#1} AND\t ( WDDETAIL.TET_TYPE = 1 OR\tWDDETAIL.TET_TYPE = 4 ) AND\tWDDETAIL.DET_DATE = {ParamDET_DATE#2} AND\tWDDETAIL.DET_TRAITLIGNE = 1 )  GROUP BY  WDPLANNINGINT.DATE,\t WDPLANNINGINT.CODEINTERVENANT,\t WDPLANNINGINT.NOMINTERVENANT,\t WDPLANNINGINT.CODESALON";
	}

	@Override
	public String a(int nIndice) 
	{
		// Returns WDDETAIL at 0 and WDPLANNINGINT at 1, the order they appear in FROM; index 2 is
		// the first to return null, as does any negative index.
		switch(nIndice)
		{
			case 0 :
				return "WDDETAIL";

			case 1 :
				return "WDPLANNINGINT";

			default:
				return null;
		}
	}

	@Override
	public int getIdWDR()
	{
		// Generated Android resource id whose name matches the string from getNomFichierWDR.
		return R.raw.req_presence;
	}

	@Override
	public String b(int nIndice) 
	{
		// Returns the same name as a(int) for each index, including null outside 0 and 1.
		switch(nIndice)
		{
			case 0 :
				return "WDDETAIL";

			case 1 :
				return "WDPLANNINGINT";

			default:
				return null;
		}
	}

	@Override
	public Requete initArbre()
	{
		// The select list holds four plain WDPLANNINGINT columns, then six aggregates, in the same
		// order as the columns of the SQL text.
		Select select = new Select();
		select.b = 1;

		Rubrique rubrique = new Rubrique();
		rubrique.a = "DATE";
		rubrique.b = "DATE";
		rubrique.d_4 = "WDPLANNINGINT";
		rubrique.e = "WDPLANNINGINT";

		// rubrique, rubrique1 and rubrique2 are only passed to
		// QueryTreeBuilder.appendAndCreateRubrique, each call taking the previous column and
		// returning the next one. Of the four, only rubrique3 is added to select directly, at the
		// end of this chain.
		Rubrique rubrique1 = QueryTreeBuilder.appendAndCreateRubrique(select, rubrique);
		rubrique1.a = "CODEINTERVENANT";
		rubrique1.b = "CODEINTERVENANT";
		rubrique1.d_4 = "WDPLANNINGINT";
		rubrique1.e = "WDPLANNINGINT";

		Rubrique rubrique2 = QueryTreeBuilder.appendAndCreateRubrique(select, rubrique1);
		rubrique2.a = "NOMINTERVENANT";
		rubrique2.b = "NOMINTERVENANT";
		rubrique2.d_4 = "WDPLANNINGINT";
		rubrique2.e = "WDPLANNINGINT";

		Rubrique rubrique3 = QueryTreeBuilder.appendAndCreateRubrique(select, rubrique2);
		rubrique3.a = "CODESALON";
		rubrique3.b = "CODESALON";
		rubrique3.d_4 = "WDPLANNINGINT";
		rubrique3.e = "WDPLANNINGINT";
		select.ajouterElement(rubrique3);

		// Each aggregate is an Expression holding the function name and its SQL text, with one
		// Rubrique argument from addOptionAndCreateRubrique. Its d_4 is set to the alias written
		// after AS in a(). The first constructor argument is paired with the function name: 30 for
		// each MAX, 28 for each SUM and 29 for each MIN here.
		Expression expression = new Expression(
		30,
		"MAX",
		"MAX(WDDETAIL.DATEMODIF)");

		Rubrique rubrique4 = QueryTreeBuilder.addOptionAndCreateRubrique(expression, EWDOptionRequete.SELECT, "");
		// Aggregate arguments put the table-qualified name first, whereas the plain select columns
		// above use only the bare name.
		rubrique4.a = "WDDETAIL.DATEMODIF";
		rubrique4.b = "DATEMODIF";
		rubrique4.d_4 = "WDDETAIL";
		rubrique4.e = "WDDETAIL";
		expression.d_4 = "le_maximum_DATEMODIF";

		// The argument is attached before the expression is appended to select. Appended fifth, it
		// lines up with le_maximum_DATEMODIF, the fifth column of the SQL text.
		expression.ajouterElement(rubrique4);
		select.ajouterElement(expression);

		Expression expression1 = new Expression(
		28,
		"SUM",
		"SUM(WDDETAIL.DET_MONTANT_TTC)");

		Rubrique rubrique5 = QueryTreeBuilder.addOptionAndCreateRubrique(expression1, EWDOptionRequete.SELECT, "");
		rubrique5.a = "WDDETAIL.DET_MONTANT_TTC";
		rubrique5.b = "DET_MONTANT_TTC";
		rubrique5.d_4 = "WDDETAIL";
		rubrique5.e = "WDDETAIL";
		expression1.d_4 = "la_somme_DET_MONTANT_TTC";

		expression1.ajouterElement(rubrique5);
		select.ajouterElement(expression1);

		Expression expression2 = new Expression(
		29,
		"MIN",
		"MIN(WDDETAIL.DATEH_DEBUT)");

		Rubrique rubrique6 = QueryTreeBuilder.addOptionAndCreateRubrique(expression2, EWDOptionRequete.SELECT, "");
		rubrique6.a = "WDDETAIL.DATEH_DEBUT";
		rubrique6.b = "DATEH_DEBUT";
		rubrique6.d_4 = "WDDETAIL";
		rubrique6.e = "WDDETAIL";
		expression2.d_4 = "le_minimum_DATEH_DEBUT";

		expression2.ajouterElement(rubrique6);
		select.ajouterElement(expression2);

		Expression expression3 = new Expression(
		29,
		"MIN",
		"MIN(WDPLANNINGINT.DATEHEUREDEBUT)");

		Rubrique rubrique7 = QueryTreeBuilder.addOptionAndCreateRubrique(expression3, EWDOptionRequete.SELECT, "");
		rubrique7.a = "WDPLANNINGINT.DATEHEUREDEBUT";
		rubrique7.b = "DATEHEUREDEBUT";
		rubrique7.d_4 = "WDPLANNINGINT";
		rubrique7.e = "WDPLANNINGINT";
		expression3.d_4 = "le_minimum_DATEHEUREDEBUT";

		expression3.ajouterElement(rubrique7);
		select.ajouterElement(expression3);

		Expression expression4 = new Expression(
		30,
		"MAX",
		"MAX(WDPLANNINGINT.DATEHEUREFIN)");

		Rubrique rubrique8 = QueryTreeBuilder.addOptionAndCreateRubrique(expression4, EWDOptionRequete.SELECT, "");
		rubrique8.a = "WDPLANNINGINT.DATEHEUREFIN";
		rubrique8.b = "DATEHEUREFIN";
		rubrique8.d_4 = "WDPLANNINGINT";
		rubrique8.e = "WDPLANNINGINT";
		expression4.d_4 = "le_maximum_DATEHEUREFIN";

		expression4.ajouterElement(rubrique8);
		select.ajouterElement(expression4);

		Expression expression5 = new Expression(
		28,
		"SUM",
		"SUM(WDDETAIL.DET_DUREETRAVAIL)");

		Rubrique rubrique9 = QueryTreeBuilder.addOptionAndCreateRubrique(expression5, EWDOptionRequete.SELECT, "");
		rubrique9.a = "WDDETAIL.DET_DUREETRAVAIL";
		rubrique9.b = "DET_DUREETRAVAIL";
		rubrique9.d_4 = "WDDETAIL";
		rubrique9.e = "WDDETAIL";
		expression5.d_4 = "la_somme_DET_DUREETRAVAIL";

		expression5.ajouterElement(rubrique9);
		select.ajouterElement(expression5);

		// FROM holds a single Jointure. WDDETAIL, written first in the SQL text, goes in a, and
		// WDPLANNINGINT goes in c.
		Clause clause = new From();

		Jointure jointure = new Jointure();
		jointure.f = 2;

		Fichier fichier = new Fichier();
		fichier.a = "WDDETAIL";
		fichier.b = "WDDETAIL";

		Fichier fichier1 = new Fichier();
		fichier1.a = "WDPLANNINGINT";
		fichier1.b = "WDPLANNINGINT";
		jointure.a = fichier;
		jointure.b = true;
		jointure.c = fichier1;
		jointure.d = true;

		// Join condition: the WDDETAIL column is added first and the WDPLANNINGINT column second,
		// the same order as the ON text.
		Expression expression6 = new Expression(
		9,
		"=",
		"WDDETAIL.DET_CODEINT = WDPLANNINGINT.CODEINTERVENANT");

		Rubrique rubrique10 = new Rubrique();
		rubrique10.a = "WDDETAIL.DET_CODEINT";
		rubrique10.b = "DET_CODEINT";
		rubrique10.d_4 = "WDDETAIL";
		rubrique10.e = "WDDETAIL";

		expression6.ajouterElement(rubrique10);

		Rubrique rubrique11 = new Rubrique();
		rubrique11.a = "WDPLANNINGINT.CODEINTERVENANT";
		rubrique11.b = "CODEINTERVENANT";
		rubrique11.d_4 = "WDPLANNINGINT";
		rubrique11.e = "WDPLANNINGINT";

		expression6.ajouterElement(rubrique11);
		jointure.e = expression6;
		clause.ajouterElement(jointure);

		// Select and From are added before the WHERE tree is built. Where, GroupBy and Limit
		// follow, so the clause order matches the SQL text.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(clause);

		// The WHERE tree is left-deep. Each AND node has the node for all earlier conditions as
		// its first child and one new condition as its second, so its text is its first child's
		// text plus one more condition. For example, expression11 holds DATE and TYPEHEURE,
		// expression10 adds CODESALON, and so on up to expression7, which adds DET_TRAITLIGNE = 1.
		// The nodes are created outermost first but filled innermost first.
		Expression expression7 = new Expression(
		24,
		"AND",
		"WDPLANNINGINT.DATE = {ParamDATE}\r\n\tAND\tWDPLANNINGINT.TYPEHEURE = 1\r\n\tAND\tWDPLANNINGINT.CODESALON = {ParamCODESALON}\r\n\tAND\t\r\n\t(\r\n\t\tWDDETAIL.TET_TYPE = 1\r\n\t\tOR\tWDDETAIL.TET_TYPE = 4\r\n\t)\r\n\tAND\tWDDETAIL.DET_DATE = {ParamDET_DATE}\r\n\tAND\tWDDETAIL.DET_TRAITLIGNE = 1");

		Expression expression8 = new Expression(
		24,
		"AND",
		"WDPLANNINGINT.DATE = {ParamDATE}\r\n\tAND\tWDPLANNINGINT.TYPEHEURE = 1\r\n\tAND\tWDPLANNINGINT.CODESALON = {ParamCODESALON}\r\n\tAND\t\r\n\t(\r\n\t\tWDDETAIL.TET_TYPE = 1\r\n\t\tOR\tWDDETAIL.TET_TYPE = 4\r\n\t)\r\n\tAND\tWDDETAIL.DET_DATE = {ParamDET_DATE}");

		Expression expression9 = new Expression(
		24,
		"AND",
		"WDPLANNINGINT.DATE = {ParamDATE}\r\n\tAND\tWDPLANNINGINT.TYPEHEURE = 1\r\n\tAND\tWDPLANNINGINT.CODESALON = {ParamCODESALON}\r\n\tAND\t\r\n\t(\r\n\t\tWDDETAIL.TET_TYPE = 1\r\n\t\tOR\tWDDETAIL.TET_TYPE = 4\r\n\t)");

		Expression expression10 = new Expression(
		24,
		"AND",
		"WDPLANNINGINT.DATE = {ParamDATE}\r\n\tAND\tWDPLANNINGINT.TYPEHEURE = 1\r\n\tAND\tWDPLANNINGINT.CODESALON = {ParamCODESALON}");

		Expression expression11 = new Expression(
		24,
		"AND",
		"WDPLANNINGINT.DATE = {ParamDATE}\r\n\tAND\tWDPLANNINGINT.TYPEHEURE = 1");

		// Innermost comparison: the column, then the Parametre named ParamDATE, matching
		// {ParamDATE#0} in a().
		Expression expression12 = new Expression(
		9,
		"=",
		"WDPLANNINGINT.DATE = {ParamDATE}");

		Rubrique rubrique12 = new Rubrique();
		rubrique12.a = "WDPLANNINGINT.DATE";
		rubrique12.b = "DATE";
		rubrique12.d_4 = "WDPLANNINGINT";
		rubrique12.e = "WDPLANNINGINT";

		expression12.ajouterElement(rubrique12);

		Parametre parametre = new Parametre();
		parametre.a = "ParamDATE";

		expression12.ajouterElement(parametre);
		expression11.ajouterElement(expression12);

		Expression expression13 = new Expression(
		9,
		"=",
		"WDPLANNINGINT.TYPEHEURE = 1");

		Rubrique rubrique13 = new Rubrique();
		rubrique13.a = "WDPLANNINGINT.TYPEHEURE";
		rubrique13.b = "TYPEHEURE";
		rubrique13.d_4 = "WDPLANNINGINT";
		rubrique13.e = "WDPLANNINGINT";

		expression13.ajouterElement(rubrique13);

		// The constant is kept as the string "1". Its b is 8 here and in both TET_TYPE literals,
		// but 1 in the DET_TRAITLIGNE literal below.
		Literal literal = new Literal();
		literal.a = "1";
		literal.b = 8;

		expression13.ajouterElement(literal);
		expression11.ajouterElement(expression13);
		expression10.ajouterElement(expression11);

		Expression expression14 = new Expression(
		9,
		"=",
		"WDPLANNINGINT.CODESALON = {ParamCODESALON}");

		Rubrique rubrique14 = new Rubrique();
		rubrique14.a = "WDPLANNINGINT.CODESALON";
		rubrique14.b = "CODESALON";
		rubrique14.d_4 = "WDPLANNINGINT";
		rubrique14.e = "WDPLANNINGINT";

		expression14.ajouterElement(rubrique14);

		Parametre parametre1 = new Parametre();
		parametre1.a = "ParamCODESALON";

		expression14.ajouterElement(parametre1);
		expression10.ajouterElement(expression14);
		expression9.ajouterElement(expression10);

		// The parenthesised OR becomes one node with two = children, which expression9 receives as
		// a single second child. Adding its children to an AND node directly would lose the
		// grouping in the text.
		Expression expression15 = new Expression(
		25,
		"OR",
		"WDDETAIL.TET_TYPE = 1\r\n\t\tOR\tWDDETAIL.TET_TYPE = 4");

		Expression expression16 = new Expression(
		9,
		"=",
		"WDDETAIL.TET_TYPE = 1");

		Rubrique rubrique15 = new Rubrique();
		rubrique15.a = "WDDETAIL.TET_TYPE";
		rubrique15.b = "TET_TYPE";
		rubrique15.d_4 = "WDDETAIL";
		rubrique15.e = "WDDETAIL";

		expression16.ajouterElement(rubrique15);

		Literal literal1 = new Literal();
		literal1.a = "1";
		literal1.b = 8;

		expression16.ajouterElement(literal1);
		expression15.ajouterElement(expression16);

		Expression expression17 = new Expression(
		9,
		"=",
		"WDDETAIL.TET_TYPE = 4");

		Rubrique rubrique16 = new Rubrique();
		rubrique16.a = "WDDETAIL.TET_TYPE";
		rubrique16.b = "TET_TYPE";
		rubrique16.d_4 = "WDDETAIL";
		rubrique16.e = "WDDETAIL";

		expression17.ajouterElement(rubrique16);

		Literal literal2 = new Literal();
		literal2.a = "4";
		literal2.b = 8;

		expression17.ajouterElement(literal2);
		expression15.ajouterElement(expression17);
		expression9.ajouterElement(expression15);
		expression8.ajouterElement(expression9);

		Expression expression18 = new Expression(
		9,
		"=",
		"WDDETAIL.DET_DATE = {ParamDET_DATE}");

		Rubrique rubrique17 = new Rubrique();
		rubrique17.a = "WDDETAIL.DET_DATE";
		rubrique17.b = "DET_DATE";
		rubrique17.d_4 = "WDDETAIL";
		rubrique17.e = "WDDETAIL";

		expression18.ajouterElement(rubrique17);

		Parametre parametre2 = new Parametre();
		parametre2.a = "ParamDET_DATE";

		expression18.ajouterElement(parametre2);
		// DET_DATE compares against its own parameter, ParamDET_DATE, so the detail date is bound
		// separately from the planning date in ParamDATE.
		expression8.ajouterElement(expression18);
		expression7.ajouterElement(expression8);

		Expression expression19 = new Expression(
		9,
		"=",
		"WDDETAIL.DET_TRAITLIGNE = 1");

		Rubrique rubrique18 = new Rubrique();
		rubrique18.a = "WDDETAIL.DET_TRAITLIGNE";
		rubrique18.b = "DET_TRAITLIGNE";
		rubrique18.d_4 = "WDDETAIL";
		rubrique18.e = "WDDETAIL";

		expression19.ajouterElement(rubrique18);

		Literal literal3 = new Literal();
		literal3.a = "1";
		// Unlike the other three literals, b here is 1 instead of 8; the value is still the string
		// "1".
		literal3.b = 1;

		expression19.ajouterElement(literal3);
		expression7.ajouterElement(expression19);

		// The whole WHERE condition is the single root expression7, which holds every nested node
		// built above.
		Clause clause1 = new Where();
		clause1.ajouterElement(expression7);

		requete.ajouterClause(clause1);

		// GROUP BY uses new Rubrique objects for the same four columns that open the select list,
		// in the same order, with the bare column name as in the select entries. These objects are
		// not shared with the select list.
		Clause clause2 = new GroupBy();

		Rubrique rubrique19 = new Rubrique();
		rubrique19.a = "DATE";
		rubrique19.b = "DATE";
		rubrique19.d_4 = "WDPLANNINGINT";
		rubrique19.e = "WDPLANNINGINT";

		clause2.ajouterElement(rubrique19);

		Rubrique rubrique20 = new Rubrique();
		rubrique20.a = "CODEINTERVENANT";
		rubrique20.b = "CODEINTERVENANT";
		rubrique20.d_4 = "WDPLANNINGINT";
		rubrique20.e = "WDPLANNINGINT";

		clause2.ajouterElement(rubrique20);

		Rubrique rubrique21 = new Rubrique();
		rubrique21.a = "NOMINTERVENANT";
		rubrique21.b = "NOMINTERVENANT";
		rubrique21.d_4 = "WDPLANNINGINT";
		rubrique21.e = "WDPLANNINGINT";

		clause2.ajouterElement(rubrique21);

		Rubrique rubrique22 = new Rubrique();
		rubrique22.a = "CODESALON";
		rubrique22.b = "CODESALON";
		rubrique22.d_4 = "WDPLANNINGINT";
		rubrique22.e = "WDPLANNINGINT";

		clause2.ajouterElement(rubrique22);
		requete.ajouterClause(clause2);

		// Limit is appended last with b, c and e set to zero; the SQL text in a() has no row-limit
		// clause.
		Limit limit = new Limit();
		limit.b = 0;
		limit.c = 0;
		limit.e = 0;

		requete.ajouterClause(limit);
		return requete;
	}

	@Override
	public String getNomFichierWDR()
	{
		// Lower-case file name of the query, the same as the resource name used by getIdWDR.
		return "req_presence";
	}

}
