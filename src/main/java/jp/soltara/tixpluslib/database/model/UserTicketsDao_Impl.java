package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;

import androidx.room.util.StringUtil;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.BlurStatus;
import jp.soltara.tixpluslib.database.table.UserTickets;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.MessageFormatter;

/**
 * Data access for the user_tickets table. Every write runs in its own transaction, and every read
 * closes its cursor and releases its query in a finally block, so an exception never leaks either
 * one.
 */
public final class UserTicketsDao_Impl implements UserTicketsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UserTickets> __insertionAdapterOfUserTickets;

    private final EntityDeletionOrUpdateAdapter<UserTickets> __updateAdapterOfUserTickets;

    private final SharedSQLiteStatement __preparedStmtOfUpdateConsumptionStatusByCancel;

    private final SharedSQLiteStatement __preparedStmtOfUpdateConsumptionStatusByConsumed;

    private final SharedSQLiteStatement __preparedStmtOfUpdateStatusOfDistribution;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUserTicketSeatsTypeDetail;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUserTicketBlurStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSentTicketStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSharedTicketStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateVaccineCheckStatus;

    /**
     * The adapters and prepared statements are built once per DAO and reused. Each holds the same
     * database, so every write goes through one connection's transaction state.
     */
    public UserTicketsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserTickets = new InsertUserTicketsAdapter(__db);
        this.__updateAdapterOfUserTickets = new UpdateUserTicketsAdapter(__db);
        this.__preparedStmtOfUpdateConsumptionStatusByCancel = new UpdateConsumptionStatusByCancelStatement(__db);
        this.__preparedStmtOfUpdateConsumptionStatusByConsumed = new UpdateConsumptionStatusByConsumedStatement(__db);
        this.__preparedStmtOfUpdateStatusOfDistribution = new UpdateStatusOfDistributionStatement(__db);
        this.__preparedStmtOfUpdateUserTicketSeatsTypeDetail = new UpdateUserTicketSeatsTypeDetailStatement(__db);
        this.__preparedStmtOfUpdateUserTicketBlurStatus = new UpdateUserTicketBlurStatusStatement(__db);
        this.__preparedStmtOfUpdateSentTicketStatus = new UpdateSentTicketStatusStatement(__db);
        this.__preparedStmtOfUpdateSharedTicketStatus = new UpdateSharedTicketStatusStatement(__db);
        this.__preparedStmtOfUpdateVaccineCheckStatus = new UpdateVaccineCheckStatusStatement(__db);
    }

    /**
     * This DAO maps no custom column types, so it needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Delegates to the interface's default implementation, passing this DAO so the default logic
     * runs against these queries.
     */
    @Override
    public boolean canDisplayTicket(final int tkid) {
        return UserTicketsDao.DefaultImpls.canDisplayTicket(this, tkid);
    }

    /**
     * The default logic may issue several statements, such as a lookup followed by an insert or an
     * update. Wrapping them in one transaction makes them commit or roll back together.
     */
    @Override
    public void insertOrUpdateUserTickets(final UserTickets userTickets) {
        this.__db.beginTransaction();
        try {
            UserTicketsDao.DefaultImpls.insertOrUpdateUserTickets(this, userTickets);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Overload that takes a BlurStatus. It converts the status through the interface default,
     * which then reaches the int overload below.
     */
    @Override
    public void updateUserTicketBlurStatus(final int tkid, final BlurStatus status) {
        UserTicketsDao.DefaultImpls.updateUserTicketBlurStatus(this, tkid, status);
    }

    /**
     * The insert uses INSERT OR IGNORE. A row whose user_ticket_id already exists is left
     * unchanged, and the call does not fail.
     */
    @Override
    public void insertUserTickets(final UserTickets userTickets) {
        // Blocking writes must not run inside a transaction held by a suspended coroutine, or they
        // could deadlock on the connection.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfUserTickets.insert(userTickets);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Clears every stamp column for one ticket. The millisecond column is reset to 0 instead of
     * null because it is read back as a primitive long.
     */
    @Override
    public void updateConsumptionStatusByCancel(final int user_ticket_id) {
        this.__db.assertNotSuspendingTransaction();
        // The pooled statement must be released in finally, even on failure, so that later calls
        // can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConsumptionStatusByCancel.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user_ticket_id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateConsumptionStatusByCancel.release(_stmt);
        }
    }

    /**
     * Bind order must match the placeholders in the statement's query. Index 1 is the stamp id, 2
     * to 6 are year to minute, 7 is milli, and 8 is the ticket id in the WHERE clause.
     */
    @Override
    public void updateConsumptionStatusByConsumed(final int user_ticket_id, final int stamp_mst_id,
            final String year, final String month, final String day, final String hour,
            final String minute, final long milli) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConsumptionStatusByConsumed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stamp_mst_id);
        _argIndex = 2;
        // A null part of the date is stored as SQL NULL rather than as a string.
        if (year == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, year);
        }
        _argIndex = 3;
        if (month == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, month);
        }
        _argIndex = 4;
        if (day == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, day);
        }
        _argIndex = 5;
        if (hour == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, hour);
        }
        _argIndex = 6;
        if (minute == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, minute);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, milli);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, user_ticket_id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateConsumptionStatusByConsumed.release(_stmt);
        }
    }

    /**
     * Indexes 1 to 5 hold the expiry parts from year to minute, and index 6 is the ticket id,
     * matching the statement's query.
     */
    @Override
    public void updateStatusOfDistribution(final int user_ticket_id, final String year,
            final String month, final String day, final String hour, final String minute) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusOfDistribution.acquire();
        int _argIndex = 1;
        if (year == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, year);
        }
        _argIndex = 2;
        if (month == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (day == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, day);
        }
        _argIndex = 4;
        if (hour == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, hour);
        }
        _argIndex = 5;
        if (minute == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, minute);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, user_ticket_id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateStatusOfDistribution.release(_stmt);
        }
    }

    /**
     * Index 1 is the new detail text, which may be null, and index 2 is the ticket id.
     */
    @Override
    public void updateUserTicketSeatsTypeDetail(final int user_ticket_id, final String seat_type_detail) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTicketSeatsTypeDetail.acquire();
        int _argIndex = 1;
        if (seat_type_detail == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, seat_type_detail);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_ticket_id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateUserTicketSeatsTypeDetail.release(_stmt);
        }
    }

    /**
     * Matches the entity by user_ticket_id. If no row has that id, nothing changes. UPDATE OR
     * ABORT rolls back this statement on a constraint conflict.
     */
    @Override
    public void updateUserTickets(final UserTickets userTickets) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            __updateAdapterOfUserTickets.handle(userTickets);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The status value is bound first and the ticket id second, matching the statement's query.
     */
    @Override
    public void updateUserTicketBlurStatus(final int tkid, final int status) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTicketBlurStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tkid);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateUserTicketBlurStatus.release(_stmt);
        }
    }

    /**
     * The statement always resets can_distribute_status to 0. Only the cancel flag comes from the
     * caller.
     */
    @Override
    public void updateSentTicketStatus(final int userTicketId, final int flag) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSentTicketStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, flag);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userTicketId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateSentTicketStatus.release(_stmt);
        }
    }

    /**
     * Index 1 is blur status, 2 is share status, and 3 is the ticket id.
     */
    @Override
    public void updateSharedTicketStatus(final int userTicketId, final int blurStatus,
            final int canShareStatus) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSharedTicketStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, blurStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, canShareStatus);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userTicketId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateSharedTicketStatus.release(_stmt);
        }
    }

    /**
     * Index 1 is the check value and index 2 is the ticket id.
     */
    @Override
    public void updateVaccineCheckStatus(final int userTicketId, final int checked) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVaccineCheckStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, checked);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userTicketId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfUpdateVaccineCheckStatus.release(_stmt);
        }
    }

    /**
     * Returns every ticket of an order, sorted by branch number. With a null orderNo the result is
     * always empty, because order_no = NULL is never true in SQL.
     */
    @Override
    public List<UserTickets> getSelectUserTicketsAll(final String orderNo) {
        final String _sql = "select * from user_tickets where order_no = ? order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderNo);
        }
        this.__db.assertNotSuspendingTransaction();
        // A null cancellation signal means the query cannot be cancelled.
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // select *.
            final int _cursorIndexOfUserTicketId = CursorUtil.getColumnIndex(_cursor, "user_ticket_id");
            final int _cursorIndexOfRightUserId = CursorUtil.getColumnIndex(_cursor, "right_user_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(_cursor, "order_no");
            final int _cursorIndexOfBranchNo = CursorUtil.getColumnIndex(_cursor, "branch_no");
            final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndex(_cursor, "mst_concert_id");
            final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndex(_cursor, "precede_id");
            final int _cursorIndexOfDistributionExpiredAtYear = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_year");
            final int _cursorIndexOfDistributionExpiredAtMonth = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_month");
            final int _cursorIndexOfDistributionExpiredAtDay = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_day");
            final int _cursorIndexOfDistributionExpiredAtHour = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_hour");
            final int _cursorIndexOfDistributionExpiredAtMinute = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_minute");
            final int _cursorIndexOfCanDistributeStatus = CursorUtil.getColumnIndex(_cursor, "can_distribute_status");
            final int _cursorIndexOfCancelDistributeAllTicketsFlag = CursorUtil.getColumnIndex(_cursor, "cancel_distribute_all_tickets_flag");
            final int _cursorIndexOfCanShareStatus = CursorUtil.getColumnIndex(_cursor, "can_share_status");
            final int _cursorIndexOfCanReturnFlag = CursorUtil.getColumnIndex(_cursor, "can_return_flag");
            final int _cursorIndexOfSeatUserName = CursorUtil.getColumnIndex(_cursor, "seat_user_name");
            final int _cursorIndexOfSeatName = CursorUtil.getColumnIndex(_cursor, "seat_name");
            final int _cursorIndexOfStampedAtYear = CursorUtil.getColumnIndex(_cursor, "stamped_at_year");
            final int _cursorIndexOfStampedAtMonth = CursorUtil.getColumnIndex(_cursor, "stamped_at_month");
            final int _cursorIndexOfStampedAtDay = CursorUtil.getColumnIndex(_cursor, "stamped_at_day");
            final int _cursorIndexOfStampedAtHour = CursorUtil.getColumnIndex(_cursor, "stamped_at_hour");
            final int _cursorIndexOfStampedAtMinute = CursorUtil.getColumnIndex(_cursor, "stamped_at_minute");
            final int _cursorIndexOfStampedAtMilli = CursorUtil.getColumnIndex(_cursor, "stamped_at_milli");
            final int _cursorIndexOfStampedMstId = CursorUtil.getColumnIndex(_cursor, "stamped_mst_id");
            final int _cursorIndexOfTxInfoDetailMain = CursorUtil.getColumnIndex(_cursor, "tx_info_detail_main");
            final int _cursorIndexOfTxInfoDetailCopy = CursorUtil.getColumnIndex(_cursor, "tx_info_detail_copy");
            final int _cursorIndexOfFpid = CursorUtil.getColumnIndex(_cursor, "fpid");
            final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndex(_cursor, "vp_status");
            final int _cursorIndexOfVaccineCheck = CursorUtil.getColumnIndex(_cursor, "vaccine_check");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
            final int _cursorIndexOfSecondName = CursorUtil.getColumnIndex(_cursor, "second_name");
            final int _cursorIndexOfSeatTypeDetail = CursorUtil.getColumnIndex(_cursor, "seat_type_detail");
            final int _cursorIndexOfFacePicLoadType = CursorUtil.getColumnIndex(_cursor, "face_pic_load_type");
            final int _cursorIndexOfBlurStatus = CursorUtil.getColumnIndex(_cursor, "blur_status");
            final int _cursorIndexOfCanTradeFlag = CursorUtil.getColumnIndex(_cursor, "can_trade_flag");
            final int _cursorIndexOfOwnerTguardId = CursorUtil.getColumnIndex(_cursor, "owner_tguard_id");
            // Presizing to the row count avoids regrowing the list.
            final List<UserTickets> _result = new ArrayList<UserTickets>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserTickets _item;
                final int _tmpUser_ticket_id;
                _tmpUser_ticket_id = _cursor.getInt(_cursorIndexOfUserTicketId);
                final int _tmpRight_user_id;
                _tmpRight_user_id = _cursor.getInt(_cursorIndexOfRightUserId);
                final int _tmpUser_id;
                _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpOrder_no;
                // Nullable text columns stay null instead of turning into empty strings.
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                    _tmpOrder_no = null;
                } else {
                    _tmpOrder_no = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final int _tmpBranch_no;
                _tmpBranch_no = _cursor.getInt(_cursorIndexOfBranchNo);
                final int _tmpMst_concert_id;
                _tmpMst_concert_id = _cursor.getInt(_cursorIndexOfMstConcertId);
                final int _tmpPrecede_id;
                _tmpPrecede_id = _cursor.getInt(_cursorIndexOfPrecedeId);
                final String _tmpDistribution_expired_at_year;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtYear)) {
                    _tmpDistribution_expired_at_year = null;
                } else {
                    _tmpDistribution_expired_at_year = _cursor.getString(_cursorIndexOfDistributionExpiredAtYear);
                }
                final String _tmpDistribution_expired_at_month;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtMonth)) {
                    _tmpDistribution_expired_at_month = null;
                } else {
                    _tmpDistribution_expired_at_month = _cursor.getString(_cursorIndexOfDistributionExpiredAtMonth);
                }
                final String _tmpDistribution_expired_at_day;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtDay)) {
                    _tmpDistribution_expired_at_day = null;
                } else {
                    _tmpDistribution_expired_at_day = _cursor.getString(_cursorIndexOfDistributionExpiredAtDay);
                }
                final String _tmpDistribution_expired_at_hour;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtHour)) {
                    _tmpDistribution_expired_at_hour = null;
                } else {
                    _tmpDistribution_expired_at_hour = _cursor.getString(_cursorIndexOfDistributionExpiredAtHour);
                }
                final String _tmpDistribution_expired_at_minute;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtMinute)) {
                    _tmpDistribution_expired_at_minute = null;
                } else {
                    _tmpDistribution_expired_at_minute = _cursor.getString(_cursorIndexOfDistributionExpiredAtMinute);
                }
                final int _tmpCan_distribute_status;
                _tmpCan_distribute_status = _cursor.getInt(_cursorIndexOfCanDistributeStatus);
                final int _tmpCancel_distribute_all_tickets_flag;
                _tmpCancel_distribute_all_tickets_flag = _cursor.getInt(_cursorIndexOfCancelDistributeAllTicketsFlag);
                final int _tmpCan_share_status;
                _tmpCan_share_status = _cursor.getInt(_cursorIndexOfCanShareStatus);
                final int _tmpCan_return_flag;
                _tmpCan_return_flag = _cursor.getInt(_cursorIndexOfCanReturnFlag);
                final String _tmpSeat_user_name;
                if (_cursor.isNull(_cursorIndexOfSeatUserName)) {
                    _tmpSeat_user_name = null;
                } else {
                    _tmpSeat_user_name = _cursor.getString(_cursorIndexOfSeatUserName);
                }
                final String _tmpSeat_name;
                if (_cursor.isNull(_cursorIndexOfSeatName)) {
                    _tmpSeat_name = null;
                } else {
                    _tmpSeat_name = _cursor.getString(_cursorIndexOfSeatName);
                }
                final String _tmpStamped_at_year;
                if (_cursor.isNull(_cursorIndexOfStampedAtYear)) {
                    _tmpStamped_at_year = null;
                } else {
                    _tmpStamped_at_year = _cursor.getString(_cursorIndexOfStampedAtYear);
                }
                final String _tmpStamped_at_month;
                if (_cursor.isNull(_cursorIndexOfStampedAtMonth)) {
                    _tmpStamped_at_month = null;
                } else {
                    _tmpStamped_at_month = _cursor.getString(_cursorIndexOfStampedAtMonth);
                }
                final String _tmpStamped_at_day;
                if (_cursor.isNull(_cursorIndexOfStampedAtDay)) {
                    _tmpStamped_at_day = null;
                } else {
                    _tmpStamped_at_day = _cursor.getString(_cursorIndexOfStampedAtDay);
                }
                final String _tmpStamped_at_hour;
                if (_cursor.isNull(_cursorIndexOfStampedAtHour)) {
                    _tmpStamped_at_hour = null;
                } else {
                    _tmpStamped_at_hour = _cursor.getString(_cursorIndexOfStampedAtHour);
                }
                final String _tmpStamped_at_minute;
                if (_cursor.isNull(_cursorIndexOfStampedAtMinute)) {
                    _tmpStamped_at_minute = null;
                } else {
                    _tmpStamped_at_minute = _cursor.getString(_cursorIndexOfStampedAtMinute);
                }
                final long _tmpStamped_at_milli;
                // Milli is read as a primitive, so a NULL in the database comes back as 0.
                _tmpStamped_at_milli = _cursor.getLong(_cursorIndexOfStampedAtMilli);
                final String _tmpStamped_mst_id;
                if (_cursor.isNull(_cursorIndexOfStampedMstId)) {
                    _tmpStamped_mst_id = null;
                } else {
                    _tmpStamped_mst_id = _cursor.getString(_cursorIndexOfStampedMstId);
                }
                final String _tmpTx_info_detail_main;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailMain)) {
                    _tmpTx_info_detail_main = null;
                } else {
                    _tmpTx_info_detail_main = _cursor.getString(_cursorIndexOfTxInfoDetailMain);
                }
                final String _tmpTx_info_detail_copy;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailCopy)) {
                    _tmpTx_info_detail_copy = null;
                } else {
                    _tmpTx_info_detail_copy = _cursor.getString(_cursorIndexOfTxInfoDetailCopy);
                }
                // fpid is the only nullable integer column, so it is kept as Integer to tell NULL
                // apart from 0.
                final Integer _tmpFpid;
                if (_cursor.isNull(_cursorIndexOfFpid)) {
                    _tmpFpid = null;
                } else {
                    _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
                }
                final int _tmpVp_status;
                _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
                final int _tmpVaccine_check;
                _tmpVaccine_check = _cursor.getInt(_cursorIndexOfVaccineCheck);
                final String _tmpFirst_name;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirst_name = null;
                } else {
                    _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpSecond_name;
                if (_cursor.isNull(_cursorIndexOfSecondName)) {
                    _tmpSecond_name = null;
                } else {
                    _tmpSecond_name = _cursor.getString(_cursorIndexOfSecondName);
                }
                final String _tmpSeat_type_detail;
                if (_cursor.isNull(_cursorIndexOfSeatTypeDetail)) {
                    _tmpSeat_type_detail = null;
                } else {
                    _tmpSeat_type_detail = _cursor.getString(_cursorIndexOfSeatTypeDetail);
                }
                final int _tmpFace_pic_load_type;
                _tmpFace_pic_load_type = _cursor.getInt(_cursorIndexOfFacePicLoadType);
                final int _tmpBlur_status;
                _tmpBlur_status = _cursor.getInt(_cursorIndexOfBlurStatus);
                final int _tmpCan_trade_flag;
                _tmpCan_trade_flag = _cursor.getInt(_cursorIndexOfCanTradeFlag);
                final String _tmpOwner_tguard_id;
                if (_cursor.isNull(_cursorIndexOfOwnerTguardId)) {
                    _tmpOwner_tguard_id = null;
                } else {
                    _tmpOwner_tguard_id = _cursor.getString(_cursorIndexOfOwnerTguardId);
                }
                // Argument order must match the UserTickets constructor exactly. Adding a column
                // means changing this call, the column lookups and both adapters.
                _item = new UserTickets(_tmpUser_ticket_id,_tmpRight_user_id,_tmpUser_id,_tmpOrder_no,_tmpBranch_no,_tmpMst_concert_id,_tmpPrecede_id,_tmpDistribution_expired_at_year,_tmpDistribution_expired_at_month,_tmpDistribution_expired_at_day,_tmpDistribution_expired_at_hour,_tmpDistribution_expired_at_minute,_tmpCan_distribute_status,_tmpCancel_distribute_all_tickets_flag,_tmpCan_share_status,_tmpCan_return_flag,_tmpSeat_user_name,_tmpSeat_name,_tmpStamped_at_year,_tmpStamped_at_month,_tmpStamped_at_day,_tmpStamped_at_hour,_tmpStamped_at_minute,_tmpStamped_at_milli,_tmpStamped_mst_id,_tmpTx_info_detail_main,_tmpTx_info_detail_copy,_tmpFpid,_tmpVp_status,_tmpVaccine_check,_tmpFirst_name,_tmpSecond_name,_tmpSeat_type_detail,_tmpFace_pic_load_type,_tmpBlur_status,_tmpCan_trade_flag,_tmpOwner_tguard_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds the IN list at run time with one placeholder per branch number. For three branches
     * the SQL ends with "in (?,?,?)", and 4 arguments are bound in total.
     */
    @Override
    public List<UserTickets> getSelectUserTicketsByBranchNo(final String orderNo,
            final List<Integer> branchNo) {
        StringBuilder _stringBuilder = l_2.l(
                "select * from user_tickets where order_no = ", "?", " and branch_no in (");
        // An empty list produces "in ()". SQLite accepts this, and the query returns no rows.
        final int _inputSize = branchNo.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") order by branch_no asc");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (orderNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderNo);
        }
        // Branch numbers start at index 2, after the order number. A null entry binds NULL, which
        // matches no row.
        _argIndex = 2;
        for (Integer _item : branchNo) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfUserTicketId = CursorUtil.getColumnIndex(_cursor, "user_ticket_id");
            final int _cursorIndexOfRightUserId = CursorUtil.getColumnIndex(_cursor, "right_user_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(_cursor, "order_no");
            final int _cursorIndexOfBranchNo = CursorUtil.getColumnIndex(_cursor, "branch_no");
            final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndex(_cursor, "mst_concert_id");
            final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndex(_cursor, "precede_id");
            final int _cursorIndexOfDistributionExpiredAtYear = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_year");
            final int _cursorIndexOfDistributionExpiredAtMonth = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_month");
            final int _cursorIndexOfDistributionExpiredAtDay = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_day");
            final int _cursorIndexOfDistributionExpiredAtHour = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_hour");
            final int _cursorIndexOfDistributionExpiredAtMinute = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_minute");
            final int _cursorIndexOfCanDistributeStatus = CursorUtil.getColumnIndex(_cursor, "can_distribute_status");
            final int _cursorIndexOfCancelDistributeAllTicketsFlag = CursorUtil.getColumnIndex(_cursor, "cancel_distribute_all_tickets_flag");
            final int _cursorIndexOfCanShareStatus = CursorUtil.getColumnIndex(_cursor, "can_share_status");
            final int _cursorIndexOfCanReturnFlag = CursorUtil.getColumnIndex(_cursor, "can_return_flag");
            final int _cursorIndexOfSeatUserName = CursorUtil.getColumnIndex(_cursor, "seat_user_name");
            final int _cursorIndexOfSeatName = CursorUtil.getColumnIndex(_cursor, "seat_name");
            final int _cursorIndexOfStampedAtYear = CursorUtil.getColumnIndex(_cursor, "stamped_at_year");
            final int _cursorIndexOfStampedAtMonth = CursorUtil.getColumnIndex(_cursor, "stamped_at_month");
            final int _cursorIndexOfStampedAtDay = CursorUtil.getColumnIndex(_cursor, "stamped_at_day");
            final int _cursorIndexOfStampedAtHour = CursorUtil.getColumnIndex(_cursor, "stamped_at_hour");
            final int _cursorIndexOfStampedAtMinute = CursorUtil.getColumnIndex(_cursor, "stamped_at_minute");
            final int _cursorIndexOfStampedAtMilli = CursorUtil.getColumnIndex(_cursor, "stamped_at_milli");
            final int _cursorIndexOfStampedMstId = CursorUtil.getColumnIndex(_cursor, "stamped_mst_id");
            final int _cursorIndexOfTxInfoDetailMain = CursorUtil.getColumnIndex(_cursor, "tx_info_detail_main");
            final int _cursorIndexOfTxInfoDetailCopy = CursorUtil.getColumnIndex(_cursor, "tx_info_detail_copy");
            final int _cursorIndexOfFpid = CursorUtil.getColumnIndex(_cursor, "fpid");
            final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndex(_cursor, "vp_status");
            final int _cursorIndexOfVaccineCheck = CursorUtil.getColumnIndex(_cursor, "vaccine_check");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
            final int _cursorIndexOfSecondName = CursorUtil.getColumnIndex(_cursor, "second_name");
            final int _cursorIndexOfSeatTypeDetail = CursorUtil.getColumnIndex(_cursor, "seat_type_detail");
            final int _cursorIndexOfFacePicLoadType = CursorUtil.getColumnIndex(_cursor, "face_pic_load_type");
            final int _cursorIndexOfBlurStatus = CursorUtil.getColumnIndex(_cursor, "blur_status");
            final int _cursorIndexOfCanTradeFlag = CursorUtil.getColumnIndex(_cursor, "can_trade_flag");
            final int _cursorIndexOfOwnerTguardId = CursorUtil.getColumnIndex(_cursor, "owner_tguard_id");
            final List<UserTickets> _result = new ArrayList<UserTickets>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserTickets _item_1;
                final int _tmpUser_ticket_id;
                _tmpUser_ticket_id = _cursor.getInt(_cursorIndexOfUserTicketId);
                final int _tmpRight_user_id;
                _tmpRight_user_id = _cursor.getInt(_cursorIndexOfRightUserId);
                final int _tmpUser_id;
                _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpOrder_no;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                    _tmpOrder_no = null;
                } else {
                    _tmpOrder_no = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final int _tmpBranch_no;
                _tmpBranch_no = _cursor.getInt(_cursorIndexOfBranchNo);
                final int _tmpMst_concert_id;
                _tmpMst_concert_id = _cursor.getInt(_cursorIndexOfMstConcertId);
                final int _tmpPrecede_id;
                _tmpPrecede_id = _cursor.getInt(_cursorIndexOfPrecedeId);
                final String _tmpDistribution_expired_at_year;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtYear)) {
                    _tmpDistribution_expired_at_year = null;
                } else {
                    _tmpDistribution_expired_at_year = _cursor.getString(_cursorIndexOfDistributionExpiredAtYear);
                }
                final String _tmpDistribution_expired_at_month;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtMonth)) {
                    _tmpDistribution_expired_at_month = null;
                } else {
                    _tmpDistribution_expired_at_month = _cursor.getString(_cursorIndexOfDistributionExpiredAtMonth);
                }
                final String _tmpDistribution_expired_at_day;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtDay)) {
                    _tmpDistribution_expired_at_day = null;
                } else {
                    _tmpDistribution_expired_at_day = _cursor.getString(_cursorIndexOfDistributionExpiredAtDay);
                }
                final String _tmpDistribution_expired_at_hour;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtHour)) {
                    _tmpDistribution_expired_at_hour = null;
                } else {
                    _tmpDistribution_expired_at_hour = _cursor.getString(_cursorIndexOfDistributionExpiredAtHour);
                }
                final String _tmpDistribution_expired_at_minute;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtMinute)) {
                    _tmpDistribution_expired_at_minute = null;
                } else {
                    _tmpDistribution_expired_at_minute = _cursor.getString(_cursorIndexOfDistributionExpiredAtMinute);
                }
                final int _tmpCan_distribute_status;
                _tmpCan_distribute_status = _cursor.getInt(_cursorIndexOfCanDistributeStatus);
                final int _tmpCancel_distribute_all_tickets_flag;
                _tmpCancel_distribute_all_tickets_flag = _cursor.getInt(_cursorIndexOfCancelDistributeAllTicketsFlag);
                final int _tmpCan_share_status;
                _tmpCan_share_status = _cursor.getInt(_cursorIndexOfCanShareStatus);
                final int _tmpCan_return_flag;
                _tmpCan_return_flag = _cursor.getInt(_cursorIndexOfCanReturnFlag);
                final String _tmpSeat_user_name;
                if (_cursor.isNull(_cursorIndexOfSeatUserName)) {
                    _tmpSeat_user_name = null;
                } else {
                    _tmpSeat_user_name = _cursor.getString(_cursorIndexOfSeatUserName);
                }
                final String _tmpSeat_name;
                if (_cursor.isNull(_cursorIndexOfSeatName)) {
                    _tmpSeat_name = null;
                } else {
                    _tmpSeat_name = _cursor.getString(_cursorIndexOfSeatName);
                }
                final String _tmpStamped_at_year;
                if (_cursor.isNull(_cursorIndexOfStampedAtYear)) {
                    _tmpStamped_at_year = null;
                } else {
                    _tmpStamped_at_year = _cursor.getString(_cursorIndexOfStampedAtYear);
                }
                final String _tmpStamped_at_month;
                if (_cursor.isNull(_cursorIndexOfStampedAtMonth)) {
                    _tmpStamped_at_month = null;
                } else {
                    _tmpStamped_at_month = _cursor.getString(_cursorIndexOfStampedAtMonth);
                }
                final String _tmpStamped_at_day;
                if (_cursor.isNull(_cursorIndexOfStampedAtDay)) {
                    _tmpStamped_at_day = null;
                } else {
                    _tmpStamped_at_day = _cursor.getString(_cursorIndexOfStampedAtDay);
                }
                final String _tmpStamped_at_hour;
                if (_cursor.isNull(_cursorIndexOfStampedAtHour)) {
                    _tmpStamped_at_hour = null;
                } else {
                    _tmpStamped_at_hour = _cursor.getString(_cursorIndexOfStampedAtHour);
                }
                final String _tmpStamped_at_minute;
                if (_cursor.isNull(_cursorIndexOfStampedAtMinute)) {
                    _tmpStamped_at_minute = null;
                } else {
                    _tmpStamped_at_minute = _cursor.getString(_cursorIndexOfStampedAtMinute);
                }
                final long _tmpStamped_at_milli;
                _tmpStamped_at_milli = _cursor.getLong(_cursorIndexOfStampedAtMilli);
                final String _tmpStamped_mst_id;
                if (_cursor.isNull(_cursorIndexOfStampedMstId)) {
                    _tmpStamped_mst_id = null;
                } else {
                    _tmpStamped_mst_id = _cursor.getString(_cursorIndexOfStampedMstId);
                }
                final String _tmpTx_info_detail_main;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailMain)) {
                    _tmpTx_info_detail_main = null;
                } else {
                    _tmpTx_info_detail_main = _cursor.getString(_cursorIndexOfTxInfoDetailMain);
                }
                final String _tmpTx_info_detail_copy;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailCopy)) {
                    _tmpTx_info_detail_copy = null;
                } else {
                    _tmpTx_info_detail_copy = _cursor.getString(_cursorIndexOfTxInfoDetailCopy);
                }
                final Integer _tmpFpid;
                if (_cursor.isNull(_cursorIndexOfFpid)) {
                    _tmpFpid = null;
                } else {
                    _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
                }
                final int _tmpVp_status;
                _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
                final int _tmpVaccine_check;
                _tmpVaccine_check = _cursor.getInt(_cursorIndexOfVaccineCheck);
                final String _tmpFirst_name;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirst_name = null;
                } else {
                    _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpSecond_name;
                if (_cursor.isNull(_cursorIndexOfSecondName)) {
                    _tmpSecond_name = null;
                } else {
                    _tmpSecond_name = _cursor.getString(_cursorIndexOfSecondName);
                }
                final String _tmpSeat_type_detail;
                if (_cursor.isNull(_cursorIndexOfSeatTypeDetail)) {
                    _tmpSeat_type_detail = null;
                } else {
                    _tmpSeat_type_detail = _cursor.getString(_cursorIndexOfSeatTypeDetail);
                }
                final int _tmpFace_pic_load_type;
                _tmpFace_pic_load_type = _cursor.getInt(_cursorIndexOfFacePicLoadType);
                final int _tmpBlur_status;
                _tmpBlur_status = _cursor.getInt(_cursorIndexOfBlurStatus);
                final int _tmpCan_trade_flag;
                _tmpCan_trade_flag = _cursor.getInt(_cursorIndexOfCanTradeFlag);
                final String _tmpOwner_tguard_id;
                if (_cursor.isNull(_cursorIndexOfOwnerTguardId)) {
                    _tmpOwner_tguard_id = null;
                } else {
                    _tmpOwner_tguard_id = _cursor.getString(_cursorIndexOfOwnerTguardId);
                }
                _item_1 = new UserTickets(_tmpUser_ticket_id,_tmpRight_user_id,_tmpUser_id,_tmpOrder_no,_tmpBranch_no,_tmpMst_concert_id,_tmpPrecede_id,_tmpDistribution_expired_at_year,_tmpDistribution_expired_at_month,_tmpDistribution_expired_at_day,_tmpDistribution_expired_at_hour,_tmpDistribution_expired_at_minute,_tmpCan_distribute_status,_tmpCancel_distribute_all_tickets_flag,_tmpCan_share_status,_tmpCan_return_flag,_tmpSeat_user_name,_tmpSeat_name,_tmpStamped_at_year,_tmpStamped_at_month,_tmpStamped_at_day,_tmpStamped_at_hour,_tmpStamped_at_minute,_tmpStamped_at_milli,_tmpStamped_mst_id,_tmpTx_info_detail_main,_tmpTx_info_detail_copy,_tmpFpid,_tmpVp_status,_tmpVaccine_check,_tmpFirst_name,_tmpSecond_name,_tmpSeat_type_detail,_tmpFace_pic_load_type,_tmpBlur_status,_tmpCan_trade_flag,_tmpOwner_tguard_id);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns null both when no ticket matches and when the stored value is NULL. Callers cannot
     * tell these cases apart.
     */
    @Override
    public String getUserTicketSeatsTypeDetail(final int tkid) {
        final String _sql = "select seat_type_detail from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tkid);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Null means either that the ticket does not exist or that it is not stamped.
     */
    @Override
    public String getStampedId(final int tkid) {
        final String _sql = "select stamped_mst_id from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tkid);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One entry per ticket in the order, with no set ordering. Unstamped tickets add null entries.
     */
    @Override
    public List<String> getStampedIdList(final String orderId) {
        final String _sql = "select stamped_mst_id from user_tickets where order_no = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns branches that are not stamped, have blur_status 0 and vaccine_check 0, and whose
     * vp_status is anything but 2. The result is sorted by branch.
     */
    @Override
    public List<Integer> canUnlockTickets(final String orderId) {
        final String _sql = "select branch_no from user_tickets where order_no = ? and vp_status != 2 and vaccine_check = 0 and blur_status = 0 and stamped_mst_id isnull order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns branches of the order whose blur_status is 0, sorted ascending.
     */
    @Override
    public List<Integer> canDisplayTickets(final String orderId) {
        final String _sql = "select branch_no from user_tickets where order_no = ? and blur_status = 0 order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like the display list, but it also requires that the ticket has no stamp.
     */
    @Override
    public List<Integer> canStampTickets(final String orderId) {
        final String _sql = "select branch_no from user_tickets where order_no = ? and blur_status = 0 and stamped_mst_id isnull order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads only the first matching row. If the order has no tickets, it returns 0.
     */
    @Override
    public int getCidByOrderNo(final String orderId) {
        final String _sql = "select mst_concert_id from user_tickets where order_no = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the full record, or null when no ticket has this id.
     */
    @Override
    public UserTickets isUserTicketsRecord(final int tkid) {
        final String _sql = "select * from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tkid);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfUserTicketId = CursorUtil.getColumnIndex(_cursor, "user_ticket_id");
            final int _cursorIndexOfRightUserId = CursorUtil.getColumnIndex(_cursor, "right_user_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(_cursor, "order_no");
            final int _cursorIndexOfBranchNo = CursorUtil.getColumnIndex(_cursor, "branch_no");
            final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndex(_cursor, "mst_concert_id");
            final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndex(_cursor, "precede_id");
            final int _cursorIndexOfDistributionExpiredAtYear = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_year");
            final int _cursorIndexOfDistributionExpiredAtMonth = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_month");
            final int _cursorIndexOfDistributionExpiredAtDay = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_day");
            final int _cursorIndexOfDistributionExpiredAtHour = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_hour");
            final int _cursorIndexOfDistributionExpiredAtMinute = CursorUtil.getColumnIndex(_cursor, "distribution_expired_at_minute");
            final int _cursorIndexOfCanDistributeStatus = CursorUtil.getColumnIndex(_cursor, "can_distribute_status");
            final int _cursorIndexOfCancelDistributeAllTicketsFlag = CursorUtil.getColumnIndex(_cursor, "cancel_distribute_all_tickets_flag");
            final int _cursorIndexOfCanShareStatus = CursorUtil.getColumnIndex(_cursor, "can_share_status");
            final int _cursorIndexOfCanReturnFlag = CursorUtil.getColumnIndex(_cursor, "can_return_flag");
            final int _cursorIndexOfSeatUserName = CursorUtil.getColumnIndex(_cursor, "seat_user_name");
            final int _cursorIndexOfSeatName = CursorUtil.getColumnIndex(_cursor, "seat_name");
            final int _cursorIndexOfStampedAtYear = CursorUtil.getColumnIndex(_cursor, "stamped_at_year");
            final int _cursorIndexOfStampedAtMonth = CursorUtil.getColumnIndex(_cursor, "stamped_at_month");
            final int _cursorIndexOfStampedAtDay = CursorUtil.getColumnIndex(_cursor, "stamped_at_day");
            final int _cursorIndexOfStampedAtHour = CursorUtil.getColumnIndex(_cursor, "stamped_at_hour");
            final int _cursorIndexOfStampedAtMinute = CursorUtil.getColumnIndex(_cursor, "stamped_at_minute");
            final int _cursorIndexOfStampedAtMilli = CursorUtil.getColumnIndex(_cursor, "stamped_at_milli");
            final int _cursorIndexOfStampedMstId = CursorUtil.getColumnIndex(_cursor, "stamped_mst_id");
            final int _cursorIndexOfTxInfoDetailMain = CursorUtil.getColumnIndex(_cursor, "tx_info_detail_main");
            final int _cursorIndexOfTxInfoDetailCopy = CursorUtil.getColumnIndex(_cursor, "tx_info_detail_copy");
            final int _cursorIndexOfFpid = CursorUtil.getColumnIndex(_cursor, "fpid");
            final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndex(_cursor, "vp_status");
            final int _cursorIndexOfVaccineCheck = CursorUtil.getColumnIndex(_cursor, "vaccine_check");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
            final int _cursorIndexOfSecondName = CursorUtil.getColumnIndex(_cursor, "second_name");
            final int _cursorIndexOfSeatTypeDetail = CursorUtil.getColumnIndex(_cursor, "seat_type_detail");
            final int _cursorIndexOfFacePicLoadType = CursorUtil.getColumnIndex(_cursor, "face_pic_load_type");
            final int _cursorIndexOfBlurStatus = CursorUtil.getColumnIndex(_cursor, "blur_status");
            final int _cursorIndexOfCanTradeFlag = CursorUtil.getColumnIndex(_cursor, "can_trade_flag");
            final int _cursorIndexOfOwnerTguardId = CursorUtil.getColumnIndex(_cursor, "owner_tguard_id");
            final UserTickets _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUser_ticket_id;
                _tmpUser_ticket_id = _cursor.getInt(_cursorIndexOfUserTicketId);
                final int _tmpRight_user_id;
                _tmpRight_user_id = _cursor.getInt(_cursorIndexOfRightUserId);
                final int _tmpUser_id;
                _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpOrder_no;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                    _tmpOrder_no = null;
                } else {
                    _tmpOrder_no = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final int _tmpBranch_no;
                _tmpBranch_no = _cursor.getInt(_cursorIndexOfBranchNo);
                final int _tmpMst_concert_id;
                _tmpMst_concert_id = _cursor.getInt(_cursorIndexOfMstConcertId);
                final int _tmpPrecede_id;
                _tmpPrecede_id = _cursor.getInt(_cursorIndexOfPrecedeId);
                final String _tmpDistribution_expired_at_year;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtYear)) {
                    _tmpDistribution_expired_at_year = null;
                } else {
                    _tmpDistribution_expired_at_year = _cursor.getString(_cursorIndexOfDistributionExpiredAtYear);
                }
                final String _tmpDistribution_expired_at_month;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtMonth)) {
                    _tmpDistribution_expired_at_month = null;
                } else {
                    _tmpDistribution_expired_at_month = _cursor.getString(_cursorIndexOfDistributionExpiredAtMonth);
                }
                final String _tmpDistribution_expired_at_day;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtDay)) {
                    _tmpDistribution_expired_at_day = null;
                } else {
                    _tmpDistribution_expired_at_day = _cursor.getString(_cursorIndexOfDistributionExpiredAtDay);
                }
                final String _tmpDistribution_expired_at_hour;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtHour)) {
                    _tmpDistribution_expired_at_hour = null;
                } else {
                    _tmpDistribution_expired_at_hour = _cursor.getString(_cursorIndexOfDistributionExpiredAtHour);
                }
                final String _tmpDistribution_expired_at_minute;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAtMinute)) {
                    _tmpDistribution_expired_at_minute = null;
                } else {
                    _tmpDistribution_expired_at_minute = _cursor.getString(_cursorIndexOfDistributionExpiredAtMinute);
                }
                final int _tmpCan_distribute_status;
                _tmpCan_distribute_status = _cursor.getInt(_cursorIndexOfCanDistributeStatus);
                final int _tmpCancel_distribute_all_tickets_flag;
                _tmpCancel_distribute_all_tickets_flag = _cursor.getInt(_cursorIndexOfCancelDistributeAllTicketsFlag);
                final int _tmpCan_share_status;
                _tmpCan_share_status = _cursor.getInt(_cursorIndexOfCanShareStatus);
                final int _tmpCan_return_flag;
                _tmpCan_return_flag = _cursor.getInt(_cursorIndexOfCanReturnFlag);
                final String _tmpSeat_user_name;
                if (_cursor.isNull(_cursorIndexOfSeatUserName)) {
                    _tmpSeat_user_name = null;
                } else {
                    _tmpSeat_user_name = _cursor.getString(_cursorIndexOfSeatUserName);
                }
                final String _tmpSeat_name;
                if (_cursor.isNull(_cursorIndexOfSeatName)) {
                    _tmpSeat_name = null;
                } else {
                    _tmpSeat_name = _cursor.getString(_cursorIndexOfSeatName);
                }
                final String _tmpStamped_at_year;
                if (_cursor.isNull(_cursorIndexOfStampedAtYear)) {
                    _tmpStamped_at_year = null;
                } else {
                    _tmpStamped_at_year = _cursor.getString(_cursorIndexOfStampedAtYear);
                }
                final String _tmpStamped_at_month;
                if (_cursor.isNull(_cursorIndexOfStampedAtMonth)) {
                    _tmpStamped_at_month = null;
                } else {
                    _tmpStamped_at_month = _cursor.getString(_cursorIndexOfStampedAtMonth);
                }
                final String _tmpStamped_at_day;
                if (_cursor.isNull(_cursorIndexOfStampedAtDay)) {
                    _tmpStamped_at_day = null;
                } else {
                    _tmpStamped_at_day = _cursor.getString(_cursorIndexOfStampedAtDay);
                }
                final String _tmpStamped_at_hour;
                if (_cursor.isNull(_cursorIndexOfStampedAtHour)) {
                    _tmpStamped_at_hour = null;
                } else {
                    _tmpStamped_at_hour = _cursor.getString(_cursorIndexOfStampedAtHour);
                }
                final String _tmpStamped_at_minute;
                if (_cursor.isNull(_cursorIndexOfStampedAtMinute)) {
                    _tmpStamped_at_minute = null;
                } else {
                    _tmpStamped_at_minute = _cursor.getString(_cursorIndexOfStampedAtMinute);
                }
                final long _tmpStamped_at_milli;
                _tmpStamped_at_milli = _cursor.getLong(_cursorIndexOfStampedAtMilli);
                final String _tmpStamped_mst_id;
                if (_cursor.isNull(_cursorIndexOfStampedMstId)) {
                    _tmpStamped_mst_id = null;
                } else {
                    _tmpStamped_mst_id = _cursor.getString(_cursorIndexOfStampedMstId);
                }
                final String _tmpTx_info_detail_main;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailMain)) {
                    _tmpTx_info_detail_main = null;
                } else {
                    _tmpTx_info_detail_main = _cursor.getString(_cursorIndexOfTxInfoDetailMain);
                }
                final String _tmpTx_info_detail_copy;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailCopy)) {
                    _tmpTx_info_detail_copy = null;
                } else {
                    _tmpTx_info_detail_copy = _cursor.getString(_cursorIndexOfTxInfoDetailCopy);
                }
                final Integer _tmpFpid;
                if (_cursor.isNull(_cursorIndexOfFpid)) {
                    _tmpFpid = null;
                } else {
                    _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
                }
                final int _tmpVp_status;
                _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
                final int _tmpVaccine_check;
                _tmpVaccine_check = _cursor.getInt(_cursorIndexOfVaccineCheck);
                final String _tmpFirst_name;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirst_name = null;
                } else {
                    _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpSecond_name;
                if (_cursor.isNull(_cursorIndexOfSecondName)) {
                    _tmpSecond_name = null;
                } else {
                    _tmpSecond_name = _cursor.getString(_cursorIndexOfSecondName);
                }
                final String _tmpSeat_type_detail;
                if (_cursor.isNull(_cursorIndexOfSeatTypeDetail)) {
                    _tmpSeat_type_detail = null;
                } else {
                    _tmpSeat_type_detail = _cursor.getString(_cursorIndexOfSeatTypeDetail);
                }
                final int _tmpFace_pic_load_type;
                _tmpFace_pic_load_type = _cursor.getInt(_cursorIndexOfFacePicLoadType);
                final int _tmpBlur_status;
                _tmpBlur_status = _cursor.getInt(_cursorIndexOfBlurStatus);
                final int _tmpCan_trade_flag;
                _tmpCan_trade_flag = _cursor.getInt(_cursorIndexOfCanTradeFlag);
                final String _tmpOwner_tguard_id;
                if (_cursor.isNull(_cursorIndexOfOwnerTguardId)) {
                    _tmpOwner_tguard_id = null;
                } else {
                    _tmpOwner_tguard_id = _cursor.getString(_cursorIndexOfOwnerTguardId);
                }
                _result = new UserTickets(_tmpUser_ticket_id,_tmpRight_user_id,_tmpUser_id,_tmpOrder_no,_tmpBranch_no,_tmpMst_concert_id,_tmpPrecede_id,_tmpDistribution_expired_at_year,_tmpDistribution_expired_at_month,_tmpDistribution_expired_at_day,_tmpDistribution_expired_at_hour,_tmpDistribution_expired_at_minute,_tmpCan_distribute_status,_tmpCancel_distribute_all_tickets_flag,_tmpCan_share_status,_tmpCan_return_flag,_tmpSeat_user_name,_tmpSeat_name,_tmpStamped_at_year,_tmpStamped_at_month,_tmpStamped_at_day,_tmpStamped_at_hour,_tmpStamped_at_minute,_tmpStamped_at_milli,_tmpStamped_mst_id,_tmpTx_info_detail_main,_tmpTx_info_detail_copy,_tmpFpid,_tmpVp_status,_tmpVaccine_check,_tmpFirst_name,_tmpSecond_name,_tmpSeat_type_detail,_tmpFace_pic_load_type,_tmpBlur_status,_tmpCan_trade_flag,_tmpOwner_tguard_id);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The aliased checkFlg column is looked up by its alias. Returns null when the ticket is
     * missing.
     */
    @Override
    public Vaccine getVaccineInformation(final int user_ticket_id) {
        final String _sql = "select vp_status, vaccine_check as checkFlg from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndex(_cursor, "vp_status");
            final int _cursorIndexOfCheckFlg = CursorUtil.getColumnIndex(_cursor, "checkFlg");
            final Vaccine _result;
            if (_cursor.moveToFirst()) {
                final int _tmpVpStatus;
                _tmpVpStatus = _cursor.getInt(_cursorIndexOfVpStatus);
                final int _tmpCheckFlg;
                _tmpCheckFlg = _cursor.getInt(_cursorIndexOfCheckFlg);
                _result = new Vaccine(_tmpVpStatus,_tmpCheckFlg);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Compiled fresh on every call, because the placeholder count depends on the list size.
     * Deleting an empty list matches no rows.
     */
    @Override
    public void deleteByTkids(final List<Integer> tkids) {
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from user_tickets where user_ticket_id in (");
        final int _inputSize = tkids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : tkids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same reset as the single-ticket cancel, applied to every id in the list in one statement.
     */
    @Override
    public void updateConsumptionStatusByCancelList(final List<Integer> tkids) {
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("update user_tickets set stamped_mst_id = null, stamped_at_year = null, stamped_at_month = null, stamped_at_day = null, stamped_at_hour = null, stamped_at_minute = null, stamped_at_milli = 0 where user_ticket_id in (");
        final int _inputSize = tkids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : tkids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The seven fixed values take indexes 1 to 7, and the ids follow from index 8 onward. With two
     * ids, the statement has 9 arguments in all.
     */
    @Override
    public void updateConsumptionStatusByConsumedList(final List<Integer> tkids,
            final int stamp_mst_id, final String year, final String month, final String day,
            final String hour, final String minute, final long milli) {
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("update user_tickets set stamped_mst_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", stamped_at_year = ");
        _stringBuilder.append("?");
        MessageFormatter.appendAll(_stringBuilder, ", stamped_at_month = ", "?", ", stamped_at_day = ", "?");
        MessageFormatter.appendAll(_stringBuilder, ", stamped_at_hour = ", "?", ", stamped_at_minute = ", "?");
        _stringBuilder.append(", stamped_at_milli = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where user_ticket_id in (");
        final int _inputSize = tkids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stamp_mst_id);
        _argIndex = 2;
        if (year == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, year);
        }
        _argIndex = 3;
        if (month == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, month);
        }
        _argIndex = 4;
        if (day == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, day);
        }
        _argIndex = 5;
        if (hour == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, hour);
        }
        _argIndex = 6;
        if (minute == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, minute);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, milli);
        _argIndex = 8;
        for (Integer _item : tkids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the ids of unstamped tickets in the order, sorted by branch number.
     */
    @Override
    public List<Integer> notStamped(final String orderId) {
        final String _sql = "select user_ticket_id from user_tickets where order_no = ? and stamped_mst_id isnull order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Integer> getAllTkid() {
        final String _sql = "select user_ticket_id from user_tickets";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns 0 when the ticket is missing, which is the same value as an unblurred ticket.
     */
    @Override
    public int getBlurStatus(final int tkid) {
        final String _sql = "select blur_status from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tkid);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row's precede_id. If the order has no tickets, it returns 0.
     */
    @Override
    public int getPrecedeIdByOrderNo(final String orderId) {
        final String _sql = "select precede_id from user_tickets where order_no = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
