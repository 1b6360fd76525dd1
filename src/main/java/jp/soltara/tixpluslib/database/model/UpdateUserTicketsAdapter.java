/*
 * Writes every column of one UserTickets object back onto its stored row for Room's update path,
 * matching the row by user_ticket_id. Room compiles the SQL from createQuery and calls bind for
 * each entity; UserTicketsDao_Impl.updateUserTickets passes the entity to handle inside a
 * transaction. Binding mirrors InsertUserTicketsAdapter for indexes 1 to 37 and then binds the key
 * a second time for the WHERE clause, so both adapters must keep the same column order.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import jp.soltara.tixpluslib.database.table.UserTickets;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no state of its own; the superclass keeps the compiled statement for the database passed
 * in.
 */
public final class UpdateUserTicketsAdapter extends EntityDeletionOrUpdateAdapter<UserTickets> {
    public UpdateUserTicketsAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * The SQL is fixed, so the compiled statement can be reused for every entity.
     */
    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop this statement with an error instead
        // of skipping or replacing rows. All 37 columns are rewritten, the key included, so every
        // field of the passed object replaces the stored value, including nulls. The narrower
        // single-column statements used by UserTicketsDao_Impl change one or two columns instead.
        // If no row has the key, nothing changes and no error is raised.
        return "UPDATE OR ABORT `user_tickets` SET `user_ticket_id` = ?,`right_user_id` = ?,`user_id` = ?,`order_no` = ?,`branch_no` = ?,`mst_concert_id` = ?,`precede_id` = ?,`distribution_expired_at_year` = ?,`distribution_expired_at_month` = ?,`distribution_expired_at_day` = ?,`distribution_expired_at_hour` = ?,`distribution_expired_at_minute` = ?,`can_distribute_status` = ?,`cancel_distribute_all_tickets_flag` = ?,`can_share_status` = ?,`can_return_flag` = ?,`seat_user_name` = ?,`seat_name` = ?,`stamped_at_year` = ?,`stamped_at_month` = ?,`stamped_at_day` = ?,`stamped_at_hour` = ?,`stamped_at_minute` = ?,`stamped_at_milli` = ?,`stamped_mst_id` = ?,`tx_info_detail_main` = ?,`tx_info_detail_copy` = ?,`fpid` = ?,`vp_status` = ?,`vaccine_check` = ?,`first_name` = ?,`second_name` = ?,`seat_type_detail` = ?,`face_pic_load_type` = ?,`blur_status` = ?,`can_trade_flag` = ?,`owner_tguard_id` = ? WHERE `user_ticket_id` = ?";
    }

    /**
     * Parameters 1 to 37 follow the SET list in order; parameter 38 fills the WHERE clause.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, UserTickets entity) {
        // user_ticket_id is bound here as the new value of the key column, so the row keeps the
        // same id it is matched on.
        statement.bindLong(1, entity.getUser_ticket_id());
        statement.bindLong(2, entity.getRight_user_id());
        statement.bindLong(3, entity.getUser_id());
        // A null text field binds SQL NULL, which clears the stored value rather than leaving the
        // column untouched.
        if (entity.getOrder_no() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getOrder_no());
        }
        statement.bindLong(5, entity.getBranch_no());
        statement.bindLong(6, entity.getMst_concert_id());
        statement.bindLong(7, entity.getPrecede_id());
        // The five distribution expiry parts at indexes 8 to 12 are bound independently; a mix of
        // null and non-null parts is stored exactly as given.
        if (entity.getDistribution_expired_at_year() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getDistribution_expired_at_year());
        }
        if (entity.getDistribution_expired_at_month() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getDistribution_expired_at_month());
        }
        if (entity.getDistribution_expired_at_day() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getDistribution_expired_at_day());
        }
        if (entity.getDistribution_expired_at_hour() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getDistribution_expired_at_hour());
        }
        if (entity.getDistribution_expired_at_minute() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getDistribution_expired_at_minute());
        }
        // Primitive int fields go straight to bindLong and cannot clear a column to NULL.
        statement.bindLong(13, entity.getCan_distribute_status());
        statement.bindLong(14, entity.getCancel_distribute_all_tickets_flag());
        statement.bindLong(15, entity.getCan_share_status());
        statement.bindLong(16, entity.getCan_return_flag());
        if (entity.getSeat_user_name() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getSeat_user_name());
        }
        if (entity.getSeat_name() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getSeat_name());
        }
        if (entity.getStamped_at_year() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getStamped_at_year());
        }
        if (entity.getStamped_at_month() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getStamped_at_month());
        }
        if (entity.getStamped_at_day() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getStamped_at_day());
        }
        if (entity.getStamped_at_hour() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, entity.getStamped_at_hour());
        }
        if (entity.getStamped_at_minute() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, entity.getStamped_at_minute());
        }
        // stamped_at_milli is bound without a null check because the getter returns a primitive
        // long.
        statement.bindLong(24, entity.getStamped_at_milli());
        if (entity.getStamped_mst_id() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getStamped_mst_id());
        }
        if (entity.getTx_info_detail_main() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getTx_info_detail_main());
        }
        if (entity.getTx_info_detail_copy() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getTx_info_detail_copy());
        }
        // fpid is the only nullable numeric field; a non-null Integer is unboxed and widened to
        // long.
        if (entity.getFpid() == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, entity.getFpid());
        }
        statement.bindLong(29, entity.getVp_status());
        statement.bindLong(30, entity.getVaccine_check());
        if (entity.getFirst_name() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, entity.getFirst_name());
        }
        if (entity.getSecond_name() == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, entity.getSecond_name());
        }
        if (entity.getSeat_type_detail() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, entity.getSeat_type_detail());
        }
        statement.bindLong(34, entity.getFace_pic_load_type());
        statement.bindLong(35, entity.getBlur_status());
        statement.bindLong(36, entity.getCan_trade_flag());
        // owner_tguard_id is the last SET column, at index 37, matching the last column in the SET
        // list.
        if (entity.getOwner_tguard_id() == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, entity.getOwner_tguard_id());
        }
        // Parameter 38 is the WHERE key; without it that placeholder stays unbound, SQLite treats
        // it as NULL and no row would match.
        statement.bindLong(38, entity.getUser_ticket_id());
    }
}
