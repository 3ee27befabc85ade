/*
 * Stores and reads LibraryModel rows in the SQLite table LIBRARY_TABLE through Room. The
 * constructor builds reusable write adapters that bind a model's thirteen properties to statement
 * parameters, and every read runs a SELECT and decodes each cursor row back into a LibraryModel.
 * The get methods block, return a filled list and release their query before returning. The
 * observe methods instead return LiveData that runs its query again whenever Room's invalidation
 * tracker reports a change to LIBRARY_TABLE. The author list passes through the shared
 * StringListConverter in both directions, nullable Boolean flags are stored as 1, 0 or NULL, and
 * findById and insertSuspend are the Kotlin coroutine entry points.
 */
package unnamed;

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
 * Each instance keeps its adapters and converter for its whole life, so every call on the same DAO
 * shares them. Apart from the statements the adapters manage internally, no method keeps state
 * between calls. All reads and writes go to the single database handed to the constructor.
 */
public final class LibraryDaoImpl implements LibraryDao {
  /**
   * Database every query, transaction and LiveData subscription runs against. Its invalidation
   * tracker drives the observe methods, and its transaction calls bracket each blocking write.
   */
  public final RoomDatabase __db;

  /**
   * Write adapter used by both insert and insertSuspend, so a change to its SQL or binding order
   * affects both paths at once.
   */
  public final EntityInsertionAdapter<LibraryModel> __insertionAdapterOfLibraryModel;

  /**
   * Shared by the insert and update binders and by every read loop, so the author list is encoded
   * and decoded the same way everywhere. Whatever string toStoredString produces is what
   * fromStoredString is later given back, including when the stored column is NULL.
   */
  public final StringListConverter __stringListConverter = new StringListConverter();

  public final EntityDeletionOrUpdateAdapter<LibraryModel> __deletionAdapterOfLibraryModel;

  /**
   * Adapter behind update(); it binds all thirteen columns plus the id again for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<LibraryModel> __updateAdapterOfLibraryModel;

  /**
   * Only builds the adapters; no SQL runs here. Each adapter keeps its SQL text and compiles it
   * when a write first asks for a statement, so building the DAO does not touch the database.
   */
  public LibraryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's bind method must fill the thirteen placeholders in exactly the column
    // order written in createQuery; a mismatch would store values in the wrong columns without any
    // error.
    this.__insertionAdapterOfLibraryModel = new EntityInsertionAdapter<LibraryModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing one on a unique key does not
        // fail: SQLite deletes the conflicting row and writes the new one. Inserting a model whose
        // key is already present therefore overwrites every column, including ones the caller left
        // null.
        return "INSERT OR REPLACE INTO `LIBRARY_TABLE` (`id`,`name`,`author`,`description`,`coverImage`,`pageCount`,`avgRatingPoint`,`isHistory`,`isQueue`,`isSaved`,`isFinished`,`timeCreated`,`timeCreatedFormatString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryModel value) {
        // SQLite parameters are 1-based, and Android's bindString rejects a null value, so every
        // nullable property needs this explicit branch to bind SQL NULL instead.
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
        // The author list is first turned into a single string by the converter; only the
        // converter's result is tested for null, so how an empty or null list is stored depends
        // wholly on StringListConverter.
        final String _tmp = __stringListConverter.toStoredString(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Description and cover image are plain strings bound as-is, using the same null-to-NULL
        // rule as id and name.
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
        // The Integer page count is unboxed and widened to a long for bindLong; SQLite stores it
        // as an INTEGER.
        if (value.getPageCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPageCount());
        }
        // Average rating is stored as a REAL. A null rating becomes NULL rather than zero, so
        // readers can tell an unknown rating from a rating of 0.0.
        if (value.getAvgRatingPoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAvgRatingPoint());
        }
        // Each Boolean flag is kept tri-state: true becomes 1, false becomes 0 and null stays
        // NULL. For example a model with isHistory=true, isQueue=false and isSaved=null binds 1, 0
        // and NULL to parameters 8, 9 and 10. The read loops undo this mapping.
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
        // Same tri-state encoding for isQueue. The queue filters in the SELECTs compare with
        // exactly 1, so a false or null value keeps the row out of getQueued and observeQueued.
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
        // Same encoding for isSaved, which the saved filters and getQueuedOrSaved read back.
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
        // Same encoding for isFinished, read back by getFinished and observeFinished.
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
        // The Long creation time is bound as an integer; observeAll sorts on this column, and a
        // null here becomes NULL, which that sort places last.
        if (value.getTimeCreated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTimeCreated());
        }
        // The formatted creation time is stored as given. Nothing in this class derives it from
        // timeCreated, so the two columns can disagree if the caller sets them separately.
        if (value.getTimeCreatedFormatString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeCreatedFormatString());
        }
      }
    };
    this.__deletionAdapterOfLibraryModel = new EntityDeletionOrUpdateAdapter<LibraryModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LIBRARY_TABLE` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The update adapter repeats the insert binding for parameters 1 to 13 and adds the id once
    // more as parameter 14 for the WHERE clause.
    this.__updateAdapterOfLibraryModel = new EntityDeletionOrUpdateAdapter<LibraryModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls back just this statement and throws if a constraint fails. Because
        // id is both set and matched with the same value, the row keeps its id. If no row has that
        // id, the statement changes zero rows and raises no error.
        return "UPDATE OR ABORT `LIBRARY_TABLE` SET `id` = ?,`name` = ?,`author` = ?,`description` = ?,`coverImage` = ?,`pageCount` = ?,`avgRatingPoint` = ?,`isHistory` = ?,`isQueue` = ?,`isSaved` = ?,`isFinished` = ?,`timeCreated` = ?,`timeCreatedFormatString` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryModel value) {
        // Parameters 1 to 13 follow the same order and null handling as the insert binder, so a
        // model written by insert and later by update is stored identically.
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
        // The author list goes through the same converter call as on insert, keeping the stored
        // format identical between the two write paths.
        final String _tmp = __stringListConverter.toStoredString(value.getAuthor());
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
        // The flag encoding matches the insert binder exactly (true 1, false 0, null NULL), so
        // updating a flag to null clears it to NULL rather than to 0.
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
        // Parameter 14 feeds WHERE `id` = ?. If the id is null it is bound as NULL, and in SQL
        // NULL = NULL is not true, so an update of a model without an id changes no row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  /**
   * Blocking insert or replace of one model in its own transaction. Room rejects this call on the
   * main thread unless the database was built to allow main-thread queries.
   */
  @Override
  public void insert(LibraryModel libraryModel) {
    // Room's guard that throws if this blocking method is reached from inside a suspending
    // transaction block, where a blocking call could deadlock on the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The insert only commits if setTransactionSuccessful is reached. If the adapter throws, for
    // instance on a constraint failure, the finally block ends the transaction without it and the
    // change is rolled back.
    __db.beginTransaction();
    try {
      // The adapter takes its compiled statement, binds the model, executes the insert and hands
      // the statement back. The returned row id is discarded here.
      __insertionAdapterOfLibraryModel.insert(libraryModel);
      __db.setTransactionSuccessful();
    } finally {
      // Must run on every path: a transaction left open would keep holding the database connection
      // and block later writers.
      __db.endTransaction();
    }
  }

  /**
   * Blocking update of the row matched by the model's id, in its own transaction. The number of
   * changed rows that handle returns is ignored, so the caller cannot tell an updated row from a
   * missing one.
   */
  @Override
  public void update(LibraryModel libraryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all fourteen parameters and runs the UPDATE; an ABORT on a constraint failure
      // throws out of here, skipping setTransactionSuccessful so the finally block rolls back.
      __updateAdapterOfLibraryModel.handle(libraryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData holding every row, newest first. The query does not run here: the callable
   * below runs when the LiveData becomes active and again after each change to LIBRARY_TABLE while
   * it stays observed.
   */
  @Override
  public LiveData<List<LibraryModel>> observeAll() {
    // ORDER BY timeCreated DESC puts larger timestamps first. SQLite treats NULL as smaller than
    // any value, so rows with a null timeCreated come last. Example: times 5, NULL and 9 come out
    // as 9, 5, NULL.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE ORDER BY timeCreated DESC";
    // The query has no parameters, hence 0. The statement is captured by the callable and reused
    // on every re-run, so it is not released in call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching only LIBRARY_TABLE means any insert, update or delete on that table triggers a
    // re-query, and writes to other tables do not. The false flag runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      @Override
      public List<LibraryModel> call() throws Exception {
        // A null cancellation signal means this query cannot be cancelled once started. Room's
        // invalidation-tracking LiveData runs the callable on its query executor, off the main
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions are valid only because the SELECT lists the thirteen columns
          // explicitly in this order. Reordering the SELECT without changing these constants would
          // read values from the wrong columns.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfAuthor = 2;
          final int _cursorIndexOfDescription = 3;
          final int _cursorIndexOfCoverImage = 4;
          final int _cursorIndexOfPageCount = 5;
          final int _cursorIndexOfAvgRatingPoint = 6;
          final int _cursorIndexOfHistory = 7;
          final int _cursorIndexOfQueue = 8;
          final int _cursorIndexOfSaved = 9;
          final int _cursorIndexOfFinished = 10;
          final int _cursorIndexOfTimeCreated = 11;
          final int _cursorIndexOfTimeCreatedFormatString = 12;
          // The list is sized from the cursor's row count, so an empty table yields an empty list
          // rather than null.
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // ends after the last.
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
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
            // Author is read as a raw string, NULL included, and only then handed to the
            // converter, mirroring the write path.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
            // Page count is read with getInt because the model holds an Integer, even though it
            // was bound with bindLong.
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
            // Flags are decoded back to tri-state: NULL stays null and any non-zero integer reads
            // as true. Example: stored 1 reads true, 0 reads false, and a stored 2 would also read
            // true even though the = 1 filters elsewhere would not match it.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
            }
            final Boolean _tmpIsHistory;
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQueue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
            }
            final Boolean _tmpIsQueue;
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmpIsSaved;
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            final Boolean _tmpIsFinished;
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
            // timeCreated is read as a full long, so the exact value bound on write comes back.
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
            // The constructor arguments follow the column order of the SELECT; swapping two of the
            // same type, such as name and description, would compile and silently mix the fields.
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open because the
          // LiveData will run the query again.
          _cursor.close();
        }
      }

      // The statement is returned to Room's pool only when this callable is garbage-collected,
      // which happens after the LiveData holding it is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every row whose queue or saved flag is 1; a row with both flags set appears
   * once, since WHERE filters rows and does not join.
   */
  @Override
  public List<LibraryModel> getQueuedOrSaved() {
    // Rows with NULL or 0 in both flags are excluded, since NULL = 1 is not true. There is no
    // ORDER BY, so SQLite decides the row order and callers must not rely on it.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE WHERE isQueue = 1 OR isSaved = 1";
    // Unlike the observe methods, this statement serves a single query, so it is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in insert: a blocking read must not be made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; Room throws here when called on the main thread unless
    // main-thread queries were allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAuthor = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfCoverImage = 4;
      final int _cursorIndexOfPageCount = 5;
      final int _cursorIndexOfAvgRatingPoint = 6;
      final int _cursorIndexOfHistory = 7;
      final int _cursorIndexOfQueue = 8;
      final int _cursorIndexOfSaved = 9;
      final int _cursorIndexOfFinished = 10;
      final int _cursorIndexOfTimeCreated = 11;
      final int _cursorIndexOfTimeCreatedFormatString = 12;
      // Presizing from getCount avoids growth while copying, and an empty match gives an empty
      // list.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuthor);
        }
        final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
        }
        final Boolean _tmpIsHistory;
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQueue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
        }
        final Boolean _tmpIsQueue;
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
        }
        final Boolean _tmpIsSaved;
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        }
        final Boolean _tmpIsFinished;
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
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
        // Each row becomes a new LibraryModel; the list holds no references to the cursor, so it
        // stays valid after the cursor closes.
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement returns the pooled query object,
      // so the statement must not be used after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of rows whose isFinished column holds exactly 1, in no guaranteed order.
   */
  @Override
  public List<LibraryModel> getFinished() {
    // The lowercase where is still SQL's WHERE; rows with isFinished 0 or NULL are left out.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isFinished = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs before the query, so a call from inside a suspending transaction fails before
    // any database work starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAuthor = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfCoverImage = 4;
      final int _cursorIndexOfPageCount = 5;
      final int _cursorIndexOfAvgRatingPoint = 6;
      final int _cursorIndexOfHistory = 7;
      final int _cursorIndexOfQueue = 8;
      final int _cursorIndexOfSaved = 9;
      final int _cursorIndexOfFinished = 10;
      final int _cursorIndexOfTimeCreated = 11;
      final int _cursorIndexOfTimeCreatedFormatString = 12;
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuthor);
        }
        final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
        }
        final Boolean _tmpIsHistory;
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQueue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
        }
        final Boolean _tmpIsQueue;
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
        }
        final Boolean _tmpIsSaved;
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        }
        final Boolean _tmpIsFinished;
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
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
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the one-shot statement are freed on every path, including when a
      // decode step throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of rows with isQueue equal to 1, in no guaranteed order; the result is a
   * snapshot that later writes do not change.
   */
  @Override
  public List<LibraryModel> getQueued() {
    // Same column list as the other reads, so the fixed cursor positions below stay valid.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isQueue = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAuthor = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfCoverImage = 4;
      final int _cursorIndexOfPageCount = 5;
      final int _cursorIndexOfAvgRatingPoint = 6;
      final int _cursorIndexOfHistory = 7;
      final int _cursorIndexOfQueue = 8;
      final int _cursorIndexOfSaved = 9;
      final int _cursorIndexOfFinished = 10;
      final int _cursorIndexOfTimeCreated = 11;
      final int _cursorIndexOfTimeCreatedFormatString = 12;
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuthor);
        }
        // The converter is called for every row even when the column is NULL, so its null handling
        // decides what the model's author holds.
        final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
        }
        final Boolean _tmpIsHistory;
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQueue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
        }
        final Boolean _tmpIsQueue;
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
        }
        final Boolean _tmpIsSaved;
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        }
        final Boolean _tmpIsFinished;
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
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
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is released here because, unlike in observeQueued, nothing will run this
      // query again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of rows whose isHistory is exactly 1, unordered; observeHistory gives the same
   * rows as LiveData.
   */
  @Override
  public List<LibraryModel> getHistory() {
    // Rows whose history flag is NULL or 0 are filtered out by the comparison with 1.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isHistory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAuthor = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfCoverImage = 4;
      final int _cursorIndexOfPageCount = 5;
      final int _cursorIndexOfAvgRatingPoint = 6;
      final int _cursorIndexOfHistory = 7;
      final int _cursorIndexOfQueue = 8;
      final int _cursorIndexOfSaved = 9;
      final int _cursorIndexOfFinished = 10;
      final int _cursorIndexOfTimeCreated = 11;
      final int _cursorIndexOfTimeCreatedFormatString = 12;
      // With no matching rows, the loop below never runs and the empty list is returned.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuthor);
        }
        final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
        }
        final Boolean _tmpIsHistory;
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQueue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
        }
        final Boolean _tmpIsQueue;
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
        }
        final Boolean _tmpIsSaved;
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        }
        final Boolean _tmpIsFinished;
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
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
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the whole table with no filter and no ORDER BY, so row order is up to SQLite
   * and may differ from observeAll's newest-first order.
   */
  @Override
  public List<LibraryModel> getAll() {
    // Without a WHERE clause, rows whose flags are all NULL are included here, unlike in every
    // filtered read.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAuthor = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfCoverImage = 4;
      final int _cursorIndexOfPageCount = 5;
      final int _cursorIndexOfAvgRatingPoint = 6;
      final int _cursorIndexOfHistory = 7;
      final int _cursorIndexOfQueue = 8;
      final int _cursorIndexOfSaved = 9;
      final int _cursorIndexOfFinished = 10;
      final int _cursorIndexOfTimeCreated = 11;
      final int _cursorIndexOfTimeCreatedFormatString = 12;
      // Every row in the table is decoded, so memory use grows with table size.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuthor);
        }
        final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
        }
        final Boolean _tmpIsHistory;
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQueue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
        }
        final Boolean _tmpIsQueue;
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
        }
        final Boolean _tmpIsSaved;
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        }
        final Boolean _tmpIsFinished;
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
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
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is freed only after the cursor is closed, because the cursor reads through
      // it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of rows whose isQueue is 1. It runs the query again after any change to
   * LIBRARY_TABLE, even when the change touched only rows that are not queued.
   */
  @Override
  public LiveData<List<LibraryModel>> observeQueued() {
    // Same filter text as getQueued, so the blocking and observed results match for the same table
    // state.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isQueue = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list is the only thing that triggers a re-run; the isQueue filter is applied only
    // when the query runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      @Override
      public List<LibraryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfAuthor = 2;
          final int _cursorIndexOfDescription = 3;
          final int _cursorIndexOfCoverImage = 4;
          final int _cursorIndexOfPageCount = 5;
          final int _cursorIndexOfAvgRatingPoint = 6;
          final int _cursorIndexOfHistory = 7;
          final int _cursorIndexOfQueue = 8;
          final int _cursorIndexOfSaved = 9;
          final int _cursorIndexOfFinished = 10;
          final int _cursorIndexOfTimeCreated = 11;
          final int _cursorIndexOfTimeCreatedFormatString = 12;
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            // Author decoding uses the shared converter, the same one used by every other read in
            // this class.
            final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
            }
            final Boolean _tmpIsHistory;
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQueue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
            }
            final Boolean _tmpIsQueue;
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmpIsSaved;
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            final Boolean _tmpIsFinished;
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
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
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement has to stay usable for the next invalidation.
          _cursor.close();
        }
      }

      // Pooled statement is returned when this callable is garbage-collected, not when observers
      // detach, since the LiveData may become active again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of rows whose isHistory is 1, with no ordering, refreshed after every change to
   * LIBRARY_TABLE while observed.
   */
  @Override
  public LiveData<List<LibraryModel>> observeHistory() {
    // Matches getHistory's SQL, so the observed and blocking history results match for the same
    // table state.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isHistory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No transaction is opened for the re-query; each run reads the table as committed at that
    // moment.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      @Override
      public List<LibraryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfAuthor = 2;
          final int _cursorIndexOfDescription = 3;
          final int _cursorIndexOfCoverImage = 4;
          final int _cursorIndexOfPageCount = 5;
          final int _cursorIndexOfAvgRatingPoint = 6;
          final int _cursorIndexOfHistory = 7;
          final int _cursorIndexOfQueue = 8;
          final int _cursorIndexOfSaved = 9;
          final int _cursorIndexOfFinished = 10;
          final int _cursorIndexOfTimeCreated = 11;
          final int _cursorIndexOfTimeCreatedFormatString = 12;
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
            }
            final Boolean _tmpIsHistory;
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQueue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
            }
            final Boolean _tmpIsQueue;
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmpIsSaved;
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            final Boolean _tmpIsFinished;
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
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
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run opens and closes its own cursor, so runs triggered by successive writes do
          // not share cursor state.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of rows whose isFinished is 1, refreshed after each change to LIBRARY_TABLE.
   */
  @Override
  public LiveData<List<LibraryModel>> observeFinished() {
    // The filter uses = 1, so a NULL or 0 finished flag keeps a row out of this list.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isFinished = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to LIBRARY_TABLE, including one that never touches isFinished, causes one more run
    // of the callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      @Override
      public List<LibraryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfAuthor = 2;
          final int _cursorIndexOfDescription = 3;
          final int _cursorIndexOfCoverImage = 4;
          final int _cursorIndexOfPageCount = 5;
          final int _cursorIndexOfAvgRatingPoint = 6;
          final int _cursorIndexOfHistory = 7;
          final int _cursorIndexOfQueue = 8;
          final int _cursorIndexOfSaved = 9;
          final int _cursorIndexOfFinished = 10;
          final int _cursorIndexOfTimeCreated = 11;
          final int _cursorIndexOfTimeCreatedFormatString = 12;
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
            }
            final Boolean _tmpIsHistory;
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQueue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
            }
            final Boolean _tmpIsQueue;
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmpIsSaved;
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            final Boolean _tmpIsFinished;
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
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
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor must be closed on each run, or every invalidation would leave another
          // cursor open.
          _cursor.close();
        }
      }

      // Releases the statement captured above when this callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of rows whose isSaved is 1, refreshed after every change to LIBRARY_TABLE while
   * observed.
   */
  @Override
  public LiveData<List<LibraryModel>> observeSaved() {
    // Same SQL text as getSaved; only the delivery differs, a LiveData stream here against a
    // one-off list there.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing only LIBRARY_TABLE is enough because every column this query reads comes from that
    // one table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LIBRARY_TABLE"}, false, new Callable<List<LibraryModel>>() {
      @Override
      public List<LibraryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfAuthor = 2;
          final int _cursorIndexOfDescription = 3;
          final int _cursorIndexOfCoverImage = 4;
          final int _cursorIndexOfPageCount = 5;
          final int _cursorIndexOfAvgRatingPoint = 6;
          final int _cursorIndexOfHistory = 7;
          final int _cursorIndexOfQueue = 8;
          final int _cursorIndexOfSaved = 9;
          final int _cursorIndexOfFinished = 10;
          final int _cursorIndexOfTimeCreated = 11;
          final int _cursorIndexOfTimeCreatedFormatString = 12;
          final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryModel _item;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
            }
            final Boolean _tmpIsHistory;
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQueue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
            }
            final Boolean _tmpIsQueue;
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmpIsSaved;
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            final Boolean _tmpIsFinished;
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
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
            _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run; the statement outlives it until finalize.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool once the LiveData and its callable are unreachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of rows whose isSaved is 1, unordered, as a snapshot list.
   */
  @Override
  public List<LibraryModel> getSaved() {
    // Rows whose saved flag is NULL or 0 are excluded by the comparison with 1.
    final String _sql = "SELECT `LIBRARY_TABLE`.`id` AS `id`, `LIBRARY_TABLE`.`name` AS `name`, `LIBRARY_TABLE`.`author` AS `author`, `LIBRARY_TABLE`.`description` AS `description`, `LIBRARY_TABLE`.`coverImage` AS `coverImage`, `LIBRARY_TABLE`.`pageCount` AS `pageCount`, `LIBRARY_TABLE`.`avgRatingPoint` AS `avgRatingPoint`, `LIBRARY_TABLE`.`isHistory` AS `isHistory`, `LIBRARY_TABLE`.`isQueue` AS `isQueue`, `LIBRARY_TABLE`.`isSaved` AS `isSaved`, `LIBRARY_TABLE`.`isFinished` AS `isFinished`, `LIBRARY_TABLE`.`timeCreated` AS `timeCreated`, `LIBRARY_TABLE`.`timeCreatedFormatString` AS `timeCreatedFormatString` FROM LIBRARY_TABLE where isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read guard; calling this from a suspending transaction throws before the query
    // runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAuthor = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfCoverImage = 4;
      final int _cursorIndexOfPageCount = 5;
      final int _cursorIndexOfAvgRatingPoint = 6;
      final int _cursorIndexOfHistory = 7;
      final int _cursorIndexOfQueue = 8;
      final int _cursorIndexOfSaved = 9;
      final int _cursorIndexOfFinished = 10;
      final int _cursorIndexOfTimeCreated = 11;
      final int _cursorIndexOfTimeCreatedFormatString = 12;
      // The list is filled only from this cursor and is complete before the cursor closes.
      final List<LibraryModel> _result = new ArrayList<LibraryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryModel _item;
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAuthor);
        }
        final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
        }
        final Boolean _tmpIsHistory;
        if (_tmp_1 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQueue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
        }
        final Boolean _tmpIsQueue;
        if (_tmp_2 == null) {
          _tmpIsQueue = null;
        } else {
          _tmpIsQueue = _tmp_2 != 0;
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
        }
        final Boolean _tmpIsSaved;
        if (_tmp_3 == null) {
          _tmpIsSaved = null;
        } else {
          _tmpIsSaved = _tmp_3 != 0;
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
        }
        final Boolean _tmpIsFinished;
        if (_tmp_4 == null) {
          _tmpIsFinished = null;
        } else {
          _tmpIsFinished = _tmp_4 != 0;
        }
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
        _item = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor before statement: the finally block frees both even if building a model throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending lookup of one row by id: it binds the id, runs the query through CoroutinesRoom and
   * resumes the caller with the first matching model, or null when none matches. By Kotlin's
   * calling convention for suspend functions it takes a Continuation and returns Object.
   */
  @Override
  public Object findById(final String id,
      final Continuation<? super LibraryModel> arg1) {
    // SELECT * returns the table's columns in their stored order, which this class does not fix,
    // so the code below finds each column by name instead of by position.
    final String _sql = "SELECT * FROM LIBRARY_TABLE where id = ?";
    // One placeholder, so the pooled query is acquired with room for one argument; it is released
    // inside the callable once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Query arguments are 1-based; the single id goes into slot 1.
    int _argIndex = 1;
    // A null id is bound as NULL, and id = NULL is never true in SQL, so findById(null) finds no
    // row and resumes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal is handed to CoroutinesRoom, which cancels it when the calling coroutine is
    // cancelled; the query call below is given null instead of this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable on Room's query dispatcher rather than in a transaction;
    // when the caller is already inside a transaction, Room runs it directly.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LibraryModel>() {
      @Override
      public LibraryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing
          // from the result, so a column renamed in the table fails loudly here instead of reading
          // the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfAvgRatingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRatingPoint");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
          final int _cursorIndexOfQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueue");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTimeCreatedFormatString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreatedFormatString");
          final LibraryModel _result;
          // Only the first row is read. With no matching id the cursor is empty, moveToFirst
          // returns false and the result is null; if several rows share the id, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAuthor);
            }
            // The converter runs on the raw author string exactly as in the list reads, so a model
            // from findById matches the same row read through getAll.
            final List<String> _tmpAuthor = __stringListConverter.fromStoredString(_tmp);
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHistory);
            }
            final Boolean _tmpIsHistory;
            if (_tmp_1 == null) {
              _tmpIsHistory = null;
            } else {
              _tmpIsHistory = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQueue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfQueue);
            }
            final Boolean _tmpIsQueue;
            if (_tmp_2 == null) {
              _tmpIsQueue = null;
            } else {
              _tmpIsQueue = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSaved)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSaved);
            }
            final Boolean _tmpIsSaved;
            if (_tmp_3 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFinished);
            }
            final Boolean _tmpIsFinished;
            if (_tmp_4 == null) {
              _tmpIsFinished = null;
            } else {
              _tmpIsFinished = _tmp_4 != 0;
            }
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
            // Decoding follows the same null and flag rules as the list reads; only the column
            // positions come from name lookups.
            _result = new LibraryModel(_tmpId,_tmpName,_tmpAuthor,_tmpDescription,_tmpCoverImage,_tmpPageCount,_tmpAvgRatingPoint,_tmpIsHistory,_tmpIsQueue,_tmpIsSaved,_tmpIsFinished,_tmpTimeCreated,_tmpTimeCreatedFormatString);
          } else {
            // Null tells the caller that no row has this id; callers must handle it, since the
            // model is built only when a row exists.
            _result = null;
          }
          return _result;
        } finally {
          // The statement is released here rather than in a finalize, because a findById call runs
          // its query only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // No extra type converters have to be provided by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is immutable, so a caller that tries to add to the returned list gets
    // an UnsupportedOperationException.
    return Collections.emptyList();
  }

  /**
   * Suspending counterpart of insert: the same insert-or-replace, run through CoroutinesRoom so
   * that the caller suspends instead of blocking its thread.
   */
  @Override
  public Object insertSuspend(final LibraryModel library,
      final Continuation<? super Unit> arg1) {
    // The true flag makes Room run the callable on its transaction dispatcher, or directly if the
    // caller is already inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction still wraps the write, so a failure in the adapter rolls back
        // and rethrows to the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLibraryModel.insert(library);
          __db.setTransactionSuccessful();
          // A Kotlin suspend function with no result resumes its caller with Unit, so the callable
          // returns the Unit singleton once the transaction is marked successful.
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on every path; without setTransactionSuccessful having run, this
          // rolls back the insert.
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
