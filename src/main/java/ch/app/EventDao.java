/*
 * Room data-access interface for LogEntry rows in the ELS table. It inserts rows, replacing on a
 * key conflict, reads all rows oldest date first, and offers two pruning queries.
 */
package ch.app;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface EventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull LogEntry event);
    @Query("SELECT * FROM ELS ORDER BY date ASC")
    @NotNull List<LogEntry> getAll();

    @Query("SELECT MAX(iteration) FROM ELS")
    int getMaxIteration();

    /**
     * Rows whose iteration equals the argument survive, and so do rows with a NULL iteration, if
     * any, because the != comparison is not true for NULL.
     */
    @Query("DELETE FROM ELS WHERE iteration != :iterationToKeep")
    void deleteExceptIteration(int iterationToKeep);

    /**
     * Example: with ids 1 to 10 and limit 3, the subquery picks 10, 9 and 8, so rows 1 to 7 are
     * deleted; a limit of 0 selects no ids and deletes every row.
     */
    @Query("DELETE FROM ELS WHERE id NOT IN (SELECT id FROM ELS ORDER BY id DESC LIMIT :limit)")
    void deleteBeyondLimit(int limit);
}
