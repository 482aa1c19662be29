// Stand-in for the app's runtime: a generated query, its given SQL (a()) and the tree its initArbre() builds;
// each node writes its SQL through the builder it is given (WdrSqlBuilder).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import app.database.hf.ColumnAnalysis;
import app.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import wdr.sql.builder.SqlCodeSource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR {
    public abstract Requete initArbre();

    public abstract String a();

    public abstract String a(int index);

    public abstract String b(int index);

    public abstract int getIdWDR();

    public abstract String getNomFichierWDR();

    public abstract String getNomLogique();

    public static class Noeud {
        private final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

        public void ajouterOption(EWDOptionRequete option, String valeur) {
            options.put(option, valeur);
        }

        public String getOption(EWDOptionRequete option) {
            return options.get(option);
        }
    }

    public abstract static class Element extends Noeud {
        public abstract String getCodeSQL(SqlCodeSource source);

        public boolean isNumerique() {
            return false;
        }
    }

    // A column: a = its text in the query, b = its name, d_4 = its file, e = the file's alias.
    public static class Rubrique extends Element {
        public String a, b, d_4, e;

        @Override
        public String getCodeSQL(SqlCodeSource source) {
            return a == null || a.isEmpty() ? null : a;
        }

        // The column as the HF context describes its file; null when it does not know the file.
        public ColumnAnalysis getRubriqueAnalyse() {
            TableDescriptor table = WDHF_Contexte.s().m(d_4);
            return table == null ? null : table.getColumns().get(b);
        }

        @Override
        public boolean isNumerique() {
            ColumnAnalysis column = getRubriqueAnalyse();
            return column != null && column.isNumeric();
        }
    }

    // A node holding other nodes.
    public abstract static class Conteneur extends Element {
        private final List<Element> elements = new ArrayList<>();

        public void ajouterElement(Element element) {
            elements.add(element);
        }

        public Element getElementAt(int index) {
            return index < elements.size() ? elements.get(index) : null;
        }

        public int getNbElement() {
            return elements.size();
        }
    }

    public static class Expression extends Conteneur {
        public int a;
        public String d_4;
        private final String operateur, expression;

        public Expression(int type, String operateur, String expression) {
            a = type;
            this.operateur = operateur;
            this.expression = expression;
        }

        public String getExpression() {
            return expression;
        }

        public String getOperateurOuFonction() {
            return operateur;
        }

        public int getTypeOperateurOuFonction() {
            return a;
        }

        public boolean isFonctionChaine() {
            return false;
        }

        @Override
        public boolean isNumerique() {
            return a == 28 || a == 31;
        }

        @Override
        public String getCodeSQL(SqlCodeSource source) {
            return source.buildExpression(this);
        }
    }

    // A value written in the query; b is its type (16: text).
    public static class Literal extends Element {
        public String a;
        public int b;

        @Override
        public String getCodeSQL(SqlCodeSource source) {
            return a;
        }

        @Override
        public boolean isNumerique() {
            return b != 16;
        }
    }

    public static class Parametre extends Element {
        public String a;

        @Override
        public String getCodeSQL(SqlCodeSource source) {
            return source.buildParameter(this);
        }
    }

    public abstract static class Item extends Element {
        public String a, b;
    }

    public static class Fichier extends Item {
        @Override
        public String getCodeSQL(SqlCodeSource source) {
            return source.buildTableName(this);
        }
    }

    // A join of a and c (b, d: written bare), on condition e, of kind f.
    public static class Jointure extends Element {
        public Item a, c;
        public boolean b, d;
        public Expression e;
        public int f;

        @Override
        public String getCodeSQL(SqlCodeSource source) {
            return source.buildJoin(this);
        }
    }

    // A clause writes its elements one after the other, separated by commas.
    public static class Clause extends Conteneur {
        @Override
        public String getCodeSQL(SqlCodeSource source) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < getNbElement(); i++) {
                String text = getElementAt(i).getCodeSQL(source);
                if (text != null) {
                    code.append(code.length() > 0 ? "," : "").append(text);
                }
            }
            return code.toString();
        }
    }

    public static class Select extends Clause {
        public int b;
    }

    public static class From extends Clause {
    }

    public static class Where extends Clause {
    }

    public static class GroupBy extends Clause {
    }

    public static class Having extends Clause {
    }

    // b and c: where the clause starts and ends in the written query.
    public static class OrderBy extends Clause {
        public int b, c;
    }

    // b: its kind (0 none), c: row count, e: offset; d, f: the same as parameters.
    public static class Limit extends Clause {
        public int b, c, e;
        public Parametre d, f;
    }

    public static class Insert extends Clause {
    }

    public static class Set extends Clause {
    }

    public static class Delete extends Clause {
    }

    public static class Update extends Clause {
    }

    // d_4: its kind (1 or 2 select, 3 update, 4 insert, 5 delete); e: its clauses; f: the queries in union with it.
    public static class Requete extends Noeud {
        public String b;
        public int d_4;
        public Element g;
        public boolean h;
        public final Map<Class<?>, Clause> e = new HashMap<>();
        public final List<Requete> f = new ArrayList<>();

        public Requete(int type) {
            d_4 = type;
        }

        public void ajouterClause(Clause clause) {
            e.put(clause.getClass(), clause);
        }

        public int getNbRequetesUnion() {
            return f.size();
        }

        public String getCodeSQL(SqlCodeSource source) {
            return source.buildSelect(this);
        }
    }
}
