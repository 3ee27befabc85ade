/*
 * Stores and reads LibraryModel rows in LIBRARY_TABLE through a RoomDatabase, moving the model's
 * 13 fields to and from columns by hand. Writes go through three adapters built once in the
 * constructor: insert-or-replace, delete by id and update by id. Each public write opens its own
 * transaction, so a failure rolls back the whole call. Reads come as blocking methods that return
 * a filled list, LiveData methods that rerun their query when LIBRARY_TABLE is invalidated, and
 * Kotlin suspend methods run through CoroutinesRoom. Booleans are stored as 1, 0 or NULL, and the
 * author list passes through one shared Converters instance in both directions, so the bind code
 * and the readers must stay in step.
 */
package ai.fenribex.gptsummary.data.local.dao;

import ai.fenribex.gptsummary.data.local.Converters;
import ai.fenribex.gptsummary.data.local.model.LibraryModel;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LibraryDao against one RoomDatabase. The write adapters and the converter are created
 * per instance and reused by every call on that instance.
 */
public final class LibraryDao_Impl implements LibraryDao {
  /**
   * Holds the transactions, the query execution and the invalidation tracker that the LiveData
   * readers use. All adapters below are bound to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Turns a LibraryModel into one INSERT OR REPLACE statement. insert, insertHistory and insertAll
   * share it, so a change to its column order affects all three.
   */
  private final EntityInsertionAdapter<LibraryModel> __insertionAdapterOfLibraryModel;

  /**
   * One converter instance is shared by the write bind code (toAuthor) and every reader
   * (fromAuthor). A list written here comes back through the same object, which keeps the text
   * form of the author column consistent.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes by id only. The other fields of the model passed in play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<LibraryModel> __deletionAdapterOfLibraryModel;

  /**
   * Rewrites all 13 columns of the row whose id matches the model's id. Used by both update and
   * updateOne.
   */
  private final EntityDeletionOrUpdateAdapter<LibraryModel> __updateAdapterOfLibraryModel;

  /**
   * Builds the three adapters eagerly so later calls only bind values and run them. The anonymous
   * classes capture this instance's __converters field, so they cannot be shared across DAO
   * instances.
   */
  public LibraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibraryModel = new EntityInsertionAdapter<LibraryModel>(__db) {
      // The column list fixes the placeholder order. Position 1 is id and position 13 is
      // timeCreatedFormatString, and bind below must use the same numbering.
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes on a unique key remove the old row and write the
        // new one, so saving a model a second time with the same id overwrites it instead of
        // throwing.
        return "INSERT OR REPLACE INTO `LIBRARY_TABLE` (`id`,`name`,`author`,`description`,`coverImage`,`pageCount`,`avgRatingPoint`,`isHistory`,`isQueue`,`isSaved`,`isFinished`,`timeCreated`,`timeCreatedFormatString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 13 placeholders in column order. A null Java value becomes SQL NULL, because the
      // bindString, bindLong and bindDouble calls cannot take null.
      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryModel value) {
        // A null id is written as NULL. Delete and update later match on id = ?, which never
        // matches NULL, so such a row cannot be reached by those two adapters.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The author list is first collapsed to one string by the converter. Whatever it returns,
        // including null, decides between a text value and NULL in column 3.
        final String _tmp = __converters.toAuthor(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImage());
        }
        // The Integer page count is unboxed and widened to long for bindLong. For example, 320 is
        // stored as the integer 320, and a null count stays NULL.
        if (value.getPageCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPageCount());
        }
        // The average rating is stored as a REAL through bindDouble. For example, 4.5 goes in as
        // 4.5, and null stays NULL instead of becoming 0.0.
        if (value.getAvgRatingPoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAvgRatingPoint());
        }
        // The nullable Boolean becomes a three-way Integer: true gives 1, false gives 0, and null
        // gives null, which is then bound as NULL. The readers' filters such as isHistory = 1
        // depend on true being stored as exactly 1.
        final Integer _tmp_1;
        if (value.isHistory() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isHistory() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // Same three-way mapping for the queue flag. Only a stored 1 makes the row show up in the
        // isQueue = 1 queries further down.
        final Integer _tmp_2;
        if (value.isQueue() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isQueue() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // Same mapping for the saved flag. A model with isSaved null is stored as NULL and so is
        // left out of both saved-book queries.
        final Integer _tmp_3;
        if (value.isSaved() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSaved() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // Same mapping for the finished flag. It feeds the isFinished = 1 filters used by
        // getAllFinishedBook and its LiveData twin.
        final Integer _tmp_4;
        if (value.isFinished() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isFinished() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        // timeCreated is stored as an integer, and getAllLiveDataBook sorts on it.
        // timeCreatedFormatString is written separately as given, and nothing here derives one
        // column from the other.
        if (value.getTimeCreated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTimeCreated());
        }
        if (value.getTimeCreatedFormatString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeCreatedFormatString());
        }
      }
    };
    this.__deletionAdapterOfLibraryModel = new EntityDeletionOrUpdateAdapter<LibraryModel>(__db) {
      // Only the id column appears in the WHERE clause, so this statement has exactly one
      // placeholder.
      @Override
      public String createQuery() {
        // If no row has this id, the statement removes nothing and raises no error.
        return "DELETE FROM `LIBRARY_TABLE` WHERE `id` = ?";
      }

      // Binds only position 1. A null id binds NULL, and because id = NULL is never true in SQL,
      // nothing is deleted.
      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLibraryModel = new EntityDeletionOrUpdateAdapter<LibraryModel>(__db) {
      // Placeholders 1 to 13 are the new column values and 14 is the id used to find the row, so
      // bind has to fill 14 positions.
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement with an exception instead of
        // replacing rows. The caller's transaction then ends without being marked successful and
        // is rolled back.
        return "UPDATE OR ABORT `LIBRARY_TABLE` SET `id` = ?,`name` = ?,`author` = ?,`description` = ?,`coverImage` = ?,`pageCount` = ?,`avgRatingPoint` = ?,`isHistory` = ?,`isQueue` = ?,`isSaved` = ?,`isFinished` = ?,`timeCreated` = ?,`timeCreatedFormatString` = ? WHERE `id` = ?";
      }

      // Uses the same value mapping as the insertion bind for positions 1 to 13, then repeats the
      // id at position 14 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryModel value) {
        // Position 1 rewrites id with the model's own id. Because the same id is bound again at
        // 14, the key stays the same and only the other columns change.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Must use the same toAuthor conversion as the insert path, or an updated row would hold
        // author text that fromAuthor reads back differently.
        final String _tmp = __converters.toAuthor(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImage());
        }
        if (value.getPageCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPageCount());
        }
        if (value.getAvgRatingPoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAvgRatingPoint());
        }
        // Booleans again become 1, 0 or NULL. For example, isHistory false writes 0, which drops
        // the row from the history queries on the next read.
        final Integer _tmp_1;
        if (value.isHistory() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isHistory() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isQueue() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isQueue() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isSaved() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSaved() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isFinished() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isFinished() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTimeCreated());
        }
        if (value.getTimeCreatedFormatString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeCreatedFormatString());
        }
        // The WHERE id comes from the same getter as position 1. A model with a null id matches no
        // row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  /**
   * Blocking single insert that replaces any row clashing with it. The caller must not be on the
   * main thread when Room enforces that, and must not be inside a suspending transaction.
   */
  @Override
  public void insert(final LibraryModel model) {
    // Throws when a suspending Room transaction is active, so a blocking write cannot run inside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the model and runs the INSERT OR REPLACE once inside the open
      // transaction.
      __insertionAdapterOfLibraryModel.insert(model);
      // Marking success is what lets endTransaction commit. If insert throws, this line is skipped
      // and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction begun above is always closed and a failed insert
      // leaves the table as it was.
      __db.endTransaction();
    }
  }

  /**
   * Suspend form of insert for Kotlin callers. The Object return and the Continuation parameter
   * are how a Kotlin suspend function appears from Java, and the coroutine resumes with Unit when
   * the write is done.
   */
  @Override
  public Object insertHistory(final LibraryModel model,
      final Continuation<? super Unit> continuation) {
    // Passing true for inTransaction asks CoroutinesRoom to run the block on the database's
    // transaction executor. The block itself still opens and closes its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark, end pattern as insert. A thrown exception skips
        // setTransactionSuccessful, so nothing is committed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLibraryModel.insert(model);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin "no value" result the suspend caller receives.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts a whole list in one transaction. Either all rows are written or, if any insert throws,
   * none are.
   */
  @Override
  public void insertAll(final List<LibraryModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs one INSERT OR REPLACE per element. For example, with three models where
      // the second throws, the transaction is never marked successful, so the first is rolled back
      // as well and none of the three are stored.
      __insertionAdapterOfLibraryModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the model's id, inside its own transaction.
   */
  @Override
  public void delete(final LibraryModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, 0 or more, but the count is dropped here, so
      // callers cannot tell whether a row existed.
      __deletionAdapterOfLibraryModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates many models in one transaction, matching each one by its id.
   */
  @Override
  public void update(final List<LibraryModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. An empty list runs no statements and
      // commits an empty transaction. A constraint failure on any element aborts and rolls back
      // the earlier ones too.
      __updateAdapterOfLibraryModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-model version of update, also run in its own transaction.
   */
  @Override
  public void updateOne(final LibraryModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose id is not in the table updates 0 rows, and this is not reported as an error.
      __updateAdapterOfLibraryModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend lookup of one model by id. The coroutine resumes with the model, or with null when no
   * row matches.
   */
  @Override
  public Object getOne(final String id, final Continuation<? super LibraryModel> continuation) {
    // SELECT * leaves the column order to the table, which is why the reader below looks columns
    // up by name instead of using fixed positions.
    final String _sql = "SELECT * FROM LIBRARY_TABLE where id = ?";
    // Acquires a pooled query object with room for one argument. It must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the lookup then resumes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read. The Callable runs off the caller's
    // thread and its result resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LibraryModel>() {
      @Override
      public LibraryModel call() throws Exception {
        // The query runs inside call, so it happens on the executor thread and not on the thread
        // that called getOne.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result, so a table lacking
          // one of these 13 columns fails here rather than reading a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfAvgRatingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRatingPoint");
          final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfIsQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueue");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTimeCreatedFormatString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreatedFormatString");
          final LibraryModel _result;
          // Only the first row is read. If more than one row had the same id, the rest would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpAuthor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            // fromAuthor receives either the stored text or null when the column is NULL, and
            // whatever it returns becomes the model's author list.
            _tmpAuthor = __converters.fromAuthor(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            // pageCount is read back as an int. A NULL column gives a null Integer, not 0.
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            final Double _tmpAvgRatingPoint;
            if (_cursor.isNull(_cursorIndexOfAvgRatingPoint)) {
              _tmpAvgRatingPoint = null;
            } else {
              _tmpAvgRatingPoint = _cursor.getDouble(_cursorIndexOfAvgRatingPoint);
            }
            // Reads the flag back: NULL gives null, and any non-zero integer gives true. For
            // example, a stored 0 gives false, 1 gives true, and a 2 written by other code would
            // also give true.
            final Boolean _tmpIsHistory;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHistory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHistory);
            }
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Boolean _tmpIsQueue;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsQueue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsQueue);
            }
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Boolean _tmpIsSaved;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Boolean _tmpIsFinished;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFinished);
            }
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
            // timeCreated is read as a long, matching the bindLong used when it was written.
            final Long _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            }
            final String _tmpTimeCreatedFormatString;
            if (_cursor.isNull(_cursorIndexOfTimeCreatedFormatString)) {
              _tmpTimeCreatedFormatString = null;
            } else {
              _tmpTimeCreatedFormatString = _cursor.getString(_cursorIndexOfTimeCreatedFormatString);
            }
            // The arguments follow the column order id, name, author, description, coverImage,
            // pageCount, avgRatingPoint, four flags, then the two time fields. Reordering the
            // LibraryModel constructor would mis-assign fields without a compile error where types
            // match.
            _result = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
          } else {
            // No matching row, so the suspend caller receives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released after the result is built, on
          // success and on failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of rows whose isSaved column is exactly 1. It returns an empty list, not null,
   * when there are none.
   */
  @Override
  public List<LibraryModel> getAllSavedBook() {
    // The columns are listed explicitly with aliases, so their order is fixed and the reader can
    // use positions 0 to 12 instead of looking names up. Adding a column would shift nothing only
    // if it is appended at the end here and in the reader.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isSaved = 1";
    // Zero arguments, because the filter value 1 is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run while a suspending transaction is active on this database, the same guard the
    // blocking writes use.
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and give no cancellation signal, so this
    // read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the cursor's row count. For example, five saved rows allocate
      // capacity 5 and the loop then adds five models.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and the empty
      // list is returned.
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final List<String> _tmpAuthor;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // The author text is converted per row through the shared converter, the same step getOne
        // uses.
        _tmpAuthor = __converters.fromAuthor(_tmp);
        final String _tmpDescription;
        if (_cursor.isNull(3)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(3);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(4)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(4);
        }
        final Integer _tmpPageCount;
        if (_cursor.isNull(5)) {
          _tmpPageCount = null;
        } else {
          _tmpPageCount = _cursor.getInt(5);
        }
        final Double _tmpAvgRatingPoint;
        if (_cursor.isNull(6)) {
          _tmpAvgRatingPoint = null;
        } else {
          _tmpAvgRatingPoint = _cursor.getDouble(6);
        }
        final Boolean _tmpIsHistory;
        final Integer _tmp_1;
        if (_cursor.isNull(7)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(7);
        }
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          // Flags are decoded as in getOne. Because this query keeps only isSaved = 1, every model
          // here has isSaved true, while its other flags can be true, false or null.
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Boolean _tmpIsQueue;
        final Integer _tmp_2;
        if (_cursor.isNull(8)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(8);
        }
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Boolean _tmpIsSaved;
        final Integer _tmp_3;
        if (_cursor.isNull(9)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(9);
        }
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Boolean _tmpIsFinished;
        final Integer _tmp_4;
        if (_cursor.isNull(10)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(10);
        }
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
        final Long _tmpTimeCreated;
        if (_cursor.isNull(11)) {
          _tmpTimeCreated = null;
        } else {
          _tmpTimeCreated = _cursor.getLong(11);
        }
        final String _tmpTimeCreatedFormatString;
        if (_cursor.isNull(12)) {
          _tmpTimeCreatedFormatString = null;
        } else {
          _tmpTimeCreatedFormatString = _cursor.getString(12);
        }
        // Builds the model with the same argument order as getOne. Positions 0 to 12 must keep
        // matching the SELECT list above.
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      // The caller owns the returned list, and closing the cursor afterwards does not affect it.
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the saved-book query. Each time LIBRARY_TABLE is written, observers get a
   * fresh list of rows with isSaved = 1.
   */
  @Override
  public LiveData<List<LibraryModel>> getLiveDataAllSavedBook() {
    // Same SQL as getAllSavedBook, so the blocking and observable forms return the same rows.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch. A write to LIBRARY_TABLE invalidates it and the
    // Callable reruns while the LiveData has active observers. false means the read runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      // call may run many times over the LiveData's life, once per invalidation, and each run
      // builds a new list from scratch.
      @Override
      public List<LibraryModel> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because this code runs on the tracker's
        // background executor and not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A new list is returned on each run, so observers never see a list being filled.
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final List<String> _tmpAuthor;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Author text is decoded on each rerun, so a change to how the converter reads text
            // shows up on the next invalidation.
            _tmpAuthor = __converters.fromAuthor(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(4)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(4);
            }
            final Integer _tmpPageCount;
            if (_cursor.isNull(5)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(5);
            }
            final Double _tmpAvgRatingPoint;
            if (_cursor.isNull(6)) {
              _tmpAvgRatingPoint = null;
            } else {
              _tmpAvgRatingPoint = _cursor.getDouble(6);
            }
            final Boolean _tmpIsHistory;
            final Integer _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(7);
            }
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Boolean _tmpIsQueue;
            final Integer _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(8);
            }
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Boolean _tmpIsSaved;
            final Integer _tmp_3;
            if (_cursor.isNull(9)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(9);
            }
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Boolean _tmpIsFinished;
            final Integer _tmp_4;
            if (_cursor.isNull(10)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(10);
            }
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
            final Long _tmpTimeCreated;
            if (_cursor.isNull(11)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getLong(11);
            }
            final String _tmpTimeCreatedFormatString;
            if (_cursor.isNull(12)) {
              _tmpTimeCreatedFormatString = null;
            } else {
              _tmpTimeCreatedFormatString = _cursor.getString(12);
            }
            // Same positional mapping as the blocking reader. Both must change together if the
            // SELECT list changes.
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement is kept because the next invalidation
          // reuses it.
          _cursor.close();
        }
      }

      // The shared statement is released only when this Callable object is finalized by the
      // garbage collector, since any earlier release would break later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of rows whose isHistory column is exactly 1, such as those written through
   * insertHistory with the flag set.
   */
  @Override
  public List<LibraryModel> getAllHistoryBook() {
    // Differs from the saved query only in its WHERE clause. A row stored with isHistory NULL or 0
    // is not returned.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isHistory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the other blocking reads. Calling this inside a suspending transaction throws
    // before any query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // For example, if three rows have isHistory = 1 the list starts with capacity 3, and zero
      // rows give an empty list.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final List<String> _tmpAuthor;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // The converter turns stored author text back into a list for each history row.
        _tmpAuthor = __converters.fromAuthor(_tmp);
        final String _tmpDescription;
        if (_cursor.isNull(3)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(3);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(4)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(4);
        }
        final Integer _tmpPageCount;
        if (_cursor.isNull(5)) {
          _tmpPageCount = null;
        } else {
          _tmpPageCount = _cursor.getInt(5);
        }
        final Double _tmpAvgRatingPoint;
        if (_cursor.isNull(6)) {
          _tmpAvgRatingPoint = null;
        } else {
          _tmpAvgRatingPoint = _cursor.getDouble(6);
        }
        final Boolean _tmpIsHistory;
        final Integer _tmp_1;
        if (_cursor.isNull(7)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(7);
        }
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          // Every row here has isHistory true because of the filter. The decode still handles NULL
          // to keep the mapping shared with the other readers.
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Boolean _tmpIsQueue;
        final Integer _tmp_2;
        if (_cursor.isNull(8)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(8);
        }
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Boolean _tmpIsSaved;
        final Integer _tmp_3;
        if (_cursor.isNull(9)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(9);
        }
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Boolean _tmpIsFinished;
        final Integer _tmp_4;
        if (_cursor.isNull(10)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(10);
        }
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
        final Long _tmpTimeCreated;
        if (_cursor.isNull(11)) {
          _tmpTimeCreated = null;
        } else {
          _tmpTimeCreated = _cursor.getLong(11);
        }
        final String _tmpTimeCreatedFormatString;
        if (_cursor.isNull(12)) {
          _tmpTimeCreatedFormatString = null;
        } else {
          _tmpTimeCreatedFormatString = _cursor.getString(12);
        }
        // The constructor order must match the thirteen positions read above.
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      // A new list is returned, never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable history list that is recomputed after any write to LIBRARY_TABLE, including writes
   * that do not touch history rows.
   */
  @Override
  public LiveData<List<LibraryModel>> getLiveDataAllHistoryBook() {
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isHistory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole table, so any insert, update or delete here triggers a rerun of the
    // history query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      // Runs on the invalidation tracker's executor, and the result is handed to observers through
      // the LiveData.
      @Override
      public List<LibraryModel> call() throws Exception {
        // Reuses the statement captured above. It has no arguments, so nothing needs rebinding
        // between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final List<String> _tmpAuthor;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Converted per rerun through the same converter instance the writes use.
            _tmpAuthor = __converters.fromAuthor(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(4)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(4);
            }
            final Integer _tmpPageCount;
            if (_cursor.isNull(5)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(5);
            }
            final Double _tmpAvgRatingPoint;
            if (_cursor.isNull(6)) {
              _tmpAvgRatingPoint = null;
            } else {
              _tmpAvgRatingPoint = _cursor.getDouble(6);
            }
            final Boolean _tmpIsHistory;
            final Integer _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(7);
            }
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Boolean _tmpIsQueue;
            final Integer _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(8);
            }
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Boolean _tmpIsSaved;
            final Integer _tmp_3;
            if (_cursor.isNull(9)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(9);
            }
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Boolean _tmpIsFinished;
            final Integer _tmp_4;
            if (_cursor.isNull(10)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(10);
            }
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
            final Long _tmpTimeCreated;
            if (_cursor.isNull(11)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getLong(11);
            }
            final String _tmpTimeCreatedFormatString;
            if (_cursor.isNull(12)) {
              _tmpTimeCreatedFormatString = null;
            } else {
              _tmpTimeCreatedFormatString = _cursor.getString(12);
            }
            // Same field order as every other reader in this class.
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only this run's cursor, so later runs can still use the statement.
          _cursor.close();
        }
      }

      // The statement lives as long as the Callable, and this finalize is where it is returned to
      // the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of rows whose isQueue column is exactly 1. It returns an empty list when none
   * are queued.
   */
  @Override
  public List<LibraryModel> getAllQueueBook() {
    // Filters on isQueue = 1. For example, a row with isQueue 1 and isSaved 1 appears here as well
    // as in the saved list.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isQueue = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same blocking guard as the other list readers.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity comes from the cursor's row count before any row is read.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final List<String> _tmpAuthor;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // Rebuilds the author list from its stored text form for each queued row.
        _tmpAuthor = __converters.fromAuthor(_tmp);
        final String _tmpDescription;
        if (_cursor.isNull(3)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(3);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(4)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(4);
        }
        final Integer _tmpPageCount;
        if (_cursor.isNull(5)) {
          _tmpPageCount = null;
        } else {
          _tmpPageCount = _cursor.getInt(5);
        }
        final Double _tmpAvgRatingPoint;
        if (_cursor.isNull(6)) {
          _tmpAvgRatingPoint = null;
        } else {
          _tmpAvgRatingPoint = _cursor.getDouble(6);
        }
        final Boolean _tmpIsHistory;
        final Integer _tmp_1;
        if (_cursor.isNull(7)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(7);
        }
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Boolean _tmpIsQueue;
        final Integer _tmp_2;
        if (_cursor.isNull(8)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(8);
        }
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          // Queued rows decode isQueue to true, while the other three flags come back as stored,
          // including null.
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Boolean _tmpIsSaved;
        final Integer _tmp_3;
        if (_cursor.isNull(9)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(9);
        }
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Boolean _tmpIsFinished;
        final Integer _tmp_4;
        if (_cursor.isNull(10)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(10);
        }
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
        final Long _tmpTimeCreated;
        if (_cursor.isNull(11)) {
          _tmpTimeCreated = null;
        } else {
          _tmpTimeCreated = _cursor.getLong(11);
        }
        final String _tmpTimeCreatedFormatString;
        if (_cursor.isNull(12)) {
          _tmpTimeCreatedFormatString = null;
        } else {
          _tmpTimeCreatedFormatString = _cursor.getString(12);
        }
        // Argument order matches positions 0 to 12 of the SELECT.
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed whether or not mapping finished.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of rows that are queued, saved, or both. A row with both flags appears once, not
   * twice.
   */
  @Override
  public List<LibraryModel> getAllQueueAndSavedBook() {
    // OR keeps a row when either side is true. For example, isQueue 1 with isSaved 0 is kept,
    // isQueue NULL with isSaved 1 is kept, and 0 with 0 or NULL with NULL is left out.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE WHERE isQueue = 1 OR isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards the blocking read in the same way as getAllQueueBook.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the union's row count, so a row matching both flags counts once.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final List<String> _tmpAuthor;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // Author decoding is the same as in the single-flag readers.
        _tmpAuthor = __converters.fromAuthor(_tmp);
        final String _tmpDescription;
        if (_cursor.isNull(3)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(3);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(4)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(4);
        }
        final Integer _tmpPageCount;
        if (_cursor.isNull(5)) {
          _tmpPageCount = null;
        } else {
          _tmpPageCount = _cursor.getInt(5);
        }
        final Double _tmpAvgRatingPoint;
        if (_cursor.isNull(6)) {
          _tmpAvgRatingPoint = null;
        } else {
          _tmpAvgRatingPoint = _cursor.getDouble(6);
        }
        final Boolean _tmpIsHistory;
        final Integer _tmp_1;
        if (_cursor.isNull(7)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(7);
        }
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Boolean _tmpIsQueue;
        final Integer _tmp_2;
        if (_cursor.isNull(8)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(8);
        }
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          // Unlike the single-filter readers, either flag may come back false or null here, as
          // long as the other one was stored as 1.
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Boolean _tmpIsSaved;
        final Integer _tmp_3;
        if (_cursor.isNull(9)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(9);
        }
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Boolean _tmpIsFinished;
        final Integer _tmp_4;
        if (_cursor.isNull(10)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(10);
        }
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
        final Long _tmpTimeCreated;
        if (_cursor.isNull(11)) {
          _tmpTimeCreated = null;
        } else {
          _tmpTimeCreated = _cursor.getLong(11);
        }
        final String _tmpTimeCreatedFormatString;
        if (_cursor.isNull(12)) {
          _tmpTimeCreatedFormatString = null;
        } else {
          _tmpTimeCreatedFormatString = _cursor.getString(12);
        }
        // Same constructor mapping as the other readers.
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable queue list that refreshes whenever LIBRARY_TABLE is written.
   */
  @Override
  public LiveData<List<LibraryModel>> getLiveDataAllQueueBook() {
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isQueue = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the table reruns the query while observers are active. There is no LiveData
    // form of the queue-or-saved union in this class.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      // Each run maps the queued rows into a fresh list for observers.
      @Override
      public List<LibraryModel> call() throws Exception {
        // Uses the argument-free statement acquired once per LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final List<String> _tmpAuthor;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Converter decoding is repeated per row on every refresh.
            _tmpAuthor = __converters.fromAuthor(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(4)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(4);
            }
            final Integer _tmpPageCount;
            if (_cursor.isNull(5)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(5);
            }
            final Double _tmpAvgRatingPoint;
            if (_cursor.isNull(6)) {
              _tmpAvgRatingPoint = null;
            } else {
              _tmpAvgRatingPoint = _cursor.getDouble(6);
            }
            final Boolean _tmpIsHistory;
            final Integer _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(7);
            }
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Boolean _tmpIsQueue;
            final Integer _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(8);
            }
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Boolean _tmpIsSaved;
            final Integer _tmp_3;
            if (_cursor.isNull(9)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(9);
            }
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Boolean _tmpIsFinished;
            final Integer _tmp_4;
            if (_cursor.isNull(10)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(10);
            }
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
            final Long _tmpTimeCreated;
            if (_cursor.isNull(11)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getLong(11);
            }
            final String _tmpTimeCreatedFormatString;
            if (_cursor.isNull(12)) {
              _tmpTimeCreatedFormatString = null;
            } else {
              _tmpTimeCreatedFormatString = _cursor.getString(12);
            }
            // Same positional mapping as getAllQueueBook, and both must follow the SELECT order.
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays open for later refreshes, and only the cursor is closed.
          _cursor.close();
        }
      }

      // Release of the reused statement is tied to garbage collection of this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of rows whose isFinished column is exactly 1.
   */
  @Override
  public List<LibraryModel> getAllFinishedBook() {
    // A row counts as finished only when 1 was stored. A row saved with isFinished null or false
    // is excluded.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isFinished = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run inside a suspending transaction, like the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list of capacity 0.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final List<String> _tmpAuthor;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // The finished rows' author text goes through the same converter as all other reads.
        _tmpAuthor = __converters.fromAuthor(_tmp);
        final String _tmpDescription;
        if (_cursor.isNull(3)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(3);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(4)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(4);
        }
        final Integer _tmpPageCount;
        if (_cursor.isNull(5)) {
          _tmpPageCount = null;
        } else {
          _tmpPageCount = _cursor.getInt(5);
        }
        final Double _tmpAvgRatingPoint;
        if (_cursor.isNull(6)) {
          _tmpAvgRatingPoint = null;
        } else {
          _tmpAvgRatingPoint = _cursor.getDouble(6);
        }
        final Boolean _tmpIsHistory;
        final Integer _tmp_1;
        if (_cursor.isNull(7)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(7);
        }
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Boolean _tmpIsQueue;
        final Integer _tmp_2;
        if (_cursor.isNull(8)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(8);
        }
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Boolean _tmpIsSaved;
        final Integer _tmp_3;
        if (_cursor.isNull(9)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(9);
        }
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Boolean _tmpIsFinished;
        final Integer _tmp_4;
        if (_cursor.isNull(10)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(10);
        }
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          // Finished rows decode isFinished to true, and the remaining flags keep their stored
          // state.
          _tmpIsFinished = _tmp_4 != 0;
        }
        final Long _tmpTimeCreated;
        if (_cursor.isNull(11)) {
          _tmpTimeCreated = null;
        } else {
          _tmpTimeCreated = _cursor.getLong(11);
        }
        final String _tmpTimeCreatedFormatString;
        if (_cursor.isNull(12)) {
          _tmpTimeCreatedFormatString = null;
        } else {
          _tmpTimeCreatedFormatString = _cursor.getString(12);
        }
        // Constructor arguments follow the SELECT column order.
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing happens on every exit path of this method.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the finished query, rerun after writes to LIBRARY_TABLE.
   */
  @Override
  public LiveData<List<LibraryModel>> getLiveDataAllFinishedBook() {
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isFinished = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks only LIBRARY_TABLE, which is the one table this DAO reads and writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      // Each rerun returns a new list of finished rows.
      @Override
      public List<LibraryModel> call() throws Exception {
        // Runs the shared statement again with no arguments to bind.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final List<String> _tmpAuthor;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Rebuilds each finished row's author list on every refresh.
            _tmpAuthor = __converters.fromAuthor(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(4)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(4);
            }
            final Integer _tmpPageCount;
            if (_cursor.isNull(5)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(5);
            }
            final Double _tmpAvgRatingPoint;
            if (_cursor.isNull(6)) {
              _tmpAvgRatingPoint = null;
            } else {
              _tmpAvgRatingPoint = _cursor.getDouble(6);
            }
            final Boolean _tmpIsHistory;
            final Integer _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(7);
            }
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Boolean _tmpIsQueue;
            final Integer _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(8);
            }
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Boolean _tmpIsSaved;
            final Integer _tmp_3;
            if (_cursor.isNull(9)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(9);
            }
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Boolean _tmpIsFinished;
            final Integer _tmp_4;
            if (_cursor.isNull(10)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(10);
            }
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
            final Long _tmpTimeCreated;
            if (_cursor.isNull(11)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getLong(11);
            }
            final String _tmpTimeCreatedFormatString;
            if (_cursor.isNull(12)) {
              _tmpTimeCreatedFormatString = null;
            } else {
              _tmpTimeCreatedFormatString = _cursor.getString(12);
            }
            // Field order matches the other readers.
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, and the statement is kept.
          _cursor.close();
        }
      }

      // Hands the pooled statement back once this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every row with no filter and no ORDER BY, so the row order is whatever SQLite
   * returns.
   */
  @Override
  public List<LibraryModel> getAllBook() {
    // The same thirteen aliased columns without a WHERE clause. Rows with all flags null are
    // included here even though no filtered query returns them.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards the blocking read in the same way as the filtered versions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list capacity equals the table's row count at query time.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final List<String> _tmpAuthor;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // Every stored author string is converted back to a list.
        _tmpAuthor = __converters.fromAuthor(_tmp);
        final String _tmpDescription;
        if (_cursor.isNull(3)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(3);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(4)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(4);
        }
        final Integer _tmpPageCount;
        if (_cursor.isNull(5)) {
          _tmpPageCount = null;
        } else {
          _tmpPageCount = _cursor.getInt(5);
        }
        final Double _tmpAvgRatingPoint;
        if (_cursor.isNull(6)) {
          _tmpAvgRatingPoint = null;
        } else {
          _tmpAvgRatingPoint = _cursor.getDouble(6);
        }
        final Boolean _tmpIsHistory;
        final Integer _tmp_1;
        if (_cursor.isNull(7)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(7);
        }
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          // With no filter, all four flags can decode to true, false or null here.
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Boolean _tmpIsQueue;
        final Integer _tmp_2;
        if (_cursor.isNull(8)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(8);
        }
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Boolean _tmpIsSaved;
        final Integer _tmp_3;
        if (_cursor.isNull(9)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(9);
        }
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Boolean _tmpIsFinished;
        final Integer _tmp_4;
        if (_cursor.isNull(10)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(10);
        }
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
        final Long _tmpTimeCreated;
        if (_cursor.isNull(11)) {
          _tmpTimeCreated = null;
        } else {
          _tmpTimeCreated = _cursor.getLong(11);
        }
        final String _tmpTimeCreatedFormatString;
        if (_cursor.isNull(12)) {
          _tmpTimeCreatedFormatString = null;
        } else {
          _tmpTimeCreatedFormatString = _cursor.getString(12);
        }
        // Uses the same constructor argument order as all the other readers.
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed whatever happens in the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of every row, newest first by timeCreated, refreshed after any write to the
   * table.
   */
  @Override
  public LiveData<List<LibraryModel>> getAllLiveDataBook() {
    // ORDER BY timeCreated DESC puts larger values first, and SQLite sorts NULL below any number.
    // For example, rows with 300, NULL and 100 arrive as 300, 100, NULL.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE ORDER BY timeCreated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same table is watched as in the other LiveData readers, so a single insert refreshes
    // this list and all the filtered ones.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      // Each refresh returns a new list in the sorted order above.
      @Override
      public List<LibraryModel> call() throws Exception {
        // The statement has no parameters, so it can be rerun unchanged.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final List<String> _tmpAuthor;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Converts the author text for every row on each refresh.
            _tmpAuthor = __converters.fromAuthor(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(4)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(4);
            }
            final Integer _tmpPageCount;
            if (_cursor.isNull(5)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(5);
            }
            final Double _tmpAvgRatingPoint;
            if (_cursor.isNull(6)) {
              _tmpAvgRatingPoint = null;
            } else {
              _tmpAvgRatingPoint = _cursor.getDouble(6);
            }
            final Boolean _tmpIsHistory;
            final Integer _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(7);
            }
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Boolean _tmpIsQueue;
            final Integer _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(8);
            }
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Boolean _tmpIsSaved;
            final Integer _tmp_3;
            if (_cursor.isNull(9)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(9);
            }
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Boolean _tmpIsFinished;
            final Integer _tmp_4;
            if (_cursor.isNull(10)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(10);
            }
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
            final Long _tmpTimeCreated;
            if (_cursor.isNull(11)) {
              _tmpTimeCreated = null;
            } else {
              // timeCreated is the sort key. Reading it back as a long keeps the model's value
              // equal to what was ordered on.
              _tmpTimeCreated = _cursor.getLong(11);
            }
            final String _tmpTimeCreatedFormatString;
            if (_cursor.isNull(12)) {
              _tmpTimeCreatedFormatString = null;
            } else {
              _tmpTimeCreatedFormatString = _cursor.getString(12);
            }
            // Positions 0 to 12 map to the constructor in the same order as in every other reader.
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes this run's cursor and leaves the statement for the next refresh.
          _cursor.close();
        }
      }

      // Releases the statement once the LiveData's Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so the database is not asked to supply any converter instances. This
   * DAO uses its own __converters field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
