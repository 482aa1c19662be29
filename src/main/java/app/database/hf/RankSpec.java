package app.database.hf;

// What a dialect ranks a table by (SqlFormatter.rank).
public interface RankSpec {
}
