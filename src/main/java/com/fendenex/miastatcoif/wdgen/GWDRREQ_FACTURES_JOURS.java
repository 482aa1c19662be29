/*
 * Describes one fixed query twice, once as an object tree and once as SQL text. The query reads
 * eleven WDTETE columns and two WDINTERVENANT name columns, keeps rows whose TET_TYPE is 1 or 3
 * and whose CODESALON and TET_DATEFACTURE equal two named parameters, and sorts them by TET_HFACT
 * ascending. initArbre builds the tree clause by clause: select, from, where, order by, limit. a()
 * returns the equivalent SQL string. The resource id, the logical name and the file name all refer
 * to the same req_factures_jours query.
 */
package com.fendenex.miastatcoif.wdgen;

import com.fendenex.miastatcoif.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRREQ_FACTURES_JOURS extends WDDescRequeteWDR
{
	@Override
	public int getIdWDR()
	{
		// Points at the generated raw resource req_factures_jours, the same base name that
		// getNomFichierWDR returns.
		return R.raw.req_factures_jours;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_FACTURES_JOURS";
	}

	@Override
	public Requete initArbre()
	{
		Select select = null;

		select = new Select();
		select.b = 1;

		Rubrique rubrique = null;

		// Thirteen select entries follow, in the same order as the SELECT list in a(). Each entry
		// repeats its column name and its table name.
		rubrique = new Rubrique();

		rubrique.a = "TET_NFACT";
		rubrique.b = "TET_NFACT";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_DATEFACTURE";
		rubrique.b = "TET_DATEFACTURE";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_HFACT";
		rubrique.b = "TET_HFACT";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_MONTANT";
		rubrique.b = "TET_MONTANT";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "CODESALON";
		rubrique.b = "CODESALON";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_TYPE";
		rubrique.b = "TET_TYPE";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_DATEHEURE_DEVIS";
		rubrique.b = "TET_DATEHEURE_DEVIS";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_TEMPS";
		rubrique.b = "TET_TEMPS";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_TEMPS_PROD";
		rubrique.b = "TET_TEMPS_PROD";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_NUMEROFACTURE";
		rubrique.b = "TET_NUMEROFACTURE";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "TET_CODEINT";
		rubrique.b = "TET_CODEINT";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "INT_NOM";
		rubrique.b = "INT_NOM";
		rubrique.d_4 = "WDINTERVENANT";
		rubrique.e = "WDINTERVENANT";

		select.ajouterElement( rubrique );

		rubrique = new Rubrique();

		// This is the only column whose second value differs from the first (INT_PRENOM1),
		// matching the alias "AS INT_PRENOM1" in a().
		rubrique.a = "INT_PRENOM";
		rubrique.b = "INT_PRENOM1";
		rubrique.d_4 = "WDINTERVENANT";
		rubrique.e = "WDINTERVENANT";

		select.ajouterElement( rubrique );

		From from = null;

		from = new From();

		Jointure jointure = null;

		// WDINTERVENANT goes on the first side and WDTETE on the second, as in "WDINTERVENANT
		// RIGHT OUTER JOIN WDTETE". Under right outer join rules, a WDTETE row with no matching
		// TET_CODEINT still appears, with INT_NOM and INT_PRENOM1 null.
		jointure = new Jointure();

		jointure.f = 2;

		Fichier fichier = null;

		fichier = new Fichier();

		fichier.a = "WDINTERVENANT";
		fichier.b = "WDINTERVENANT";

		jointure.a = fichier;

		jointure.b = true;

		fichier = new Fichier();

		fichier.a = "WDTETE";
		fichier.b = "WDTETE";

		jointure.c = fichier;

		jointure.d = true;

		Expression expression = null;

		// The join condition node holds both compared columns as children, first
		// WDINTERVENANT.INT_CODEINT and then WDTETE.TET_CODEINT.
		expression = new Expression( 9, "=", "WDINTERVENANT.INT_CODEINT = WDTETE.TET_CODEINT" );

		rubrique = new Rubrique();

		rubrique.a = "WDINTERVENANT.INT_CODEINT";
		rubrique.b = "INT_CODEINT";
		rubrique.d_4 = "WDINTERVENANT";
		rubrique.e = "WDINTERVENANT";

		expression.ajouterElement( rubrique );

		rubrique = new Rubrique();

		rubrique.a = "WDTETE.TET_CODEINT";
		rubrique.b = "TET_CODEINT";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		expression.ajouterElement( rubrique );

		jointure.e = expression;

		from.ajouterElement( jointure );

		// Clauses are added in SQL order: select and from now, then where, order by and limit once
		// each is fully built.
		Requete requete = new Requete( 1 );

		requete.ajouterClause( select );
		requete.ajouterClause( from );

		Where where = null;

		where = new Where();

		// The top AND node has two children: expression1 (the type group ANDed with the salon
		// test) and expression6 (the date test). Each node's text repeats its piece of the
		// condition. For example, a row with TET_TYPE 2 fails expression2, so expression1 and the
		// whole filter fail.
		expression = new Expression( 24, "AND", "(\r\n\t\tWDTETE.TET_TYPE = 1\r\n\t\tOR\tWDTETE.TET_TYPE = 3\r\n\t)\r\n\tAND\tWDTETE.CODESALON = {ParamCODESALON}\r\n\tAND\tWDTETE.TET_DATEFACTURE = {ParamTET_DATEFACTURE}" );

		Expression expression1 = null;

		expression1 = new Expression( 24, "AND", "(\r\n\t\tWDTETE.TET_TYPE = 1\r\n\t\tOR\tWDTETE.TET_TYPE = 3\r\n\t)\r\n\tAND\tWDTETE.CODESALON = {ParamCODESALON}" );

		Expression expression2 = null;

		// The OR node gets its two equality tests, expression3 and expression4, as children. A row
		// passes when either TET_TYPE = 1 or TET_TYPE = 3 holds.
		expression2 = new Expression( 25, "OR", "WDTETE.TET_TYPE = 1\r\n\t\tOR\tWDTETE.TET_TYPE = 3" );

		Expression expression3 = null;

		expression3 = new Expression( 9, "=", "WDTETE.TET_TYPE = 1" );

		rubrique = new Rubrique();

		rubrique.a = "WDTETE.TET_TYPE";
		rubrique.b = "TET_TYPE";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		expression3.ajouterElement( rubrique );

		Literal literal = null;

		literal = new Literal();

		// The right-hand side of TET_TYPE = 1 is stored as the literal text "1". The test for 3
		// below is built the same way.
		literal.a = "1";
		literal.b = 8;

		expression3.ajouterElement( literal );

		expression2.ajouterElement( expression3 );

		Expression expression4 = null;

		expression4 = new Expression( 9, "=", "WDTETE.TET_TYPE = 3" );

		rubrique = new Rubrique();

		rubrique.a = "WDTETE.TET_TYPE";
		rubrique.b = "TET_TYPE";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		expression4.ajouterElement( rubrique );

		literal = new Literal();

		literal.a = "3";
		literal.b = 8;

		expression4.ajouterElement( literal );

		expression2.ajouterElement( expression4 );

		expression1.ajouterElement( expression2 );

		Expression expression5 = null;

		expression5 = new Expression( 9, "=", "WDTETE.CODESALON = {ParamCODESALON}" );

		rubrique = new Rubrique();

		rubrique.a = "WDTETE.CODESALON";
		rubrique.b = "CODESALON";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		expression5.ajouterElement( rubrique );

		Parametre parametre = null;

		parametre = new Parametre();

		// The parameter name must match the braces in the text, {ParamCODESALON}. In a() it
		// appears as #0, and ParamTET_DATEFACTURE as #1, numbered in order of appearance.
		parametre.a = "ParamCODESALON" ;

		expression5.ajouterElement( parametre );

		expression1.ajouterElement( expression5 );

		// expression1 is attached only after both of its children are complete. It goes in before
		// expression6, following the left-to-right order of the condition text.
		expression.ajouterElement( expression1 );

		Expression expression6 = null;

		expression6 = new Expression( 9, "=", "WDTETE.TET_DATEFACTURE = {ParamTET_DATEFACTURE}" );

		rubrique = new Rubrique();

		rubrique.a = "WDTETE.TET_DATEFACTURE";
		rubrique.b = "TET_DATEFACTURE";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		expression6.ajouterElement( rubrique );

		Parametre parametre1 = null;

		parametre1 = new Parametre();

		parametre1.a = "ParamTET_DATEFACTURE" ;

		expression6.ajouterElement( parametre1 );

		expression.ajouterElement( expression6 );

		where.ajouterElement( expression );

		requete.ajouterClause( where );

		OrderBy orderby = null;

		orderby = new OrderBy();

		rubrique = new Rubrique();

		rubrique.a = "TET_HFACT";
		rubrique.b = "TET_HFACT";
		rubrique.d_4 = "WDTETE";
		rubrique.e = "WDTETE";

		// "0" goes with the ASC shown in a(). INDEX_RUB "2" equals TET_HFACT's zero-based place in
		// the select list: TET_NFACT is 0, TET_DATEFACTURE is 1 and TET_HFACT is 2.
		rubrique.ajouterOption( EWDOptionRequete.TRI, "0" );
		rubrique.ajouterOption( EWDOptionRequete.INDEX_RUB, "2");

		orderby.ajouterElement( rubrique );

		requete.ajouterClause( orderby );

		Limit limit = null;

		limit = new Limit();

		// All three values are 0, and a() carries no LIMIT text.
		limit.b = 0;
		limit.c = 0;
		limit.e = 0;

		requete.ajouterClause( limit );

		return requete;
	}

	@Override
	public String a()
	{
		// This text must stay consistent with the tree built by initArbre: same columns, aliases,
		// join, filter and ORDER BY. Parameters are tagged #0 and #1 here.
		return " SELECT  WDTETE.TET_NFACT AS TET_NFACT,\t WDTETE.TET_DATEFACTURE AS TET_DATEFACTURE,\t WDTETE.TET_HFACT AS TET_HFACT,\t WDTETE.TET_MONTANT AS TET_MONTANT,\t WDTETE.CODESALON AS CODESALON,\t WDTETE.TET_TYPE AS TET_TYPE,\t WDTETE.TET_DATEHEURE_DEVIS AS TET_DATEHEURE_DEVIS,\t WDTETE.TET_TEMPS AS TET_TEMPS,\t WDTETE.TET_TEMPS_PROD AS TET_TEMPS_PROD,\t WDTETE.TET_NUMEROFACTURE AS TET_NUMEROFACTURE,\t WDTETE.TET_CODEINT AS TET_CODEINT,\t WDINTERVENANT.INT_NOM AS INT_NOM,\t WDINTERVENANT.INT_PRENOM AS INT_PRENOM1  FROM  WDINTERVENANT RIGHT OUTER JOIN WDTETE ON WDINTERVENANT.INT_CODEINT = WDTETE.TET_CODEINT  WHERE   (  ( WDTETE.TET_TYPE = 1 OR\tWDTETE.TET_TYPE = 3 ) AND\tWDTETE.CODESALON = {ParamCODESALON#0} AND\tWDTETE.TET_DATEFACTURE = {ParamTET_DATEFACTURE#1} )  ORDER BY  TET_HFACT ASC";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_factures_jours";
	}

	@Override
	public String a(int index)
	{
		// Index 0 names WDINTERVENANT and index 1 names WDTETE, the same order as the join sides.
		// Any other index, including a negative one, falls through and returns null.
		switch( index )
		{
			case 0: return "WDINTERVENANT";
			case 1: return "WDTETE";
		}

		return null;
	}

	@Override
	public String b(int index)
	{
		// Returns the same names as a(int) for the same indices, and null for any other index.
		switch( index )
		{
			case 0: return "WDINTERVENANT";
			case 1: return "WDTETE";
		}

		return null;
	}
}
