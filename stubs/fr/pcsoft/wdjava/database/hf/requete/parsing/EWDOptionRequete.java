// Stand-in for the app's runtime: the options a query-tree node carries.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete {
    INDEX_RUB, LIKE_CARACT_ECHAP, LIKE_CASE_SENSITIVE, LIKE_COMMENCE_PAR, LIKE_CONTIENT, LIKE_FINI_PAR, MATCH_AGAINST_ALL,
    NOT_BETWEEN, NOT_IN, NOT_LIKE, NOT_NULL, OPERATEUR_SOUS_REQUETE, SELECT, TRI, TYPE_SOUS_REQUETE
}
