/*
 * Value object with final fields for a member: id, name, join date, icon URL, active flag and a
 * list of public blog ids. It offers field-by-field equality and a labelled toString, and it is
 * not Parcelable.
 */
package app.model;

import java.util.List;

import strings.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageFormatter;

public final class Member {
    public final boolean active;
    public final String iconUrl;
    public final String joinDate;
    public final int memberId;
    public final String memberName;
    public final List<String> publicBlogId;

    /**
     * No argument is null-checked; any string field and the blog-id list may be null.
     */
    public Member(int memberId, String memberName, String joinDate, String iconUrl, boolean active, List<String> publicBlogId) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.joinDate = joinDate;
        this.iconUrl = iconUrl;
        this.active = active;
        this.publicBlogId = publicBlogId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        // memberId and active are compared as primitives; the strings and the list go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.memberId != member.memberId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberName, member.memberName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joinDate, member.joinDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, member.iconUrl)) {
            return false;
        }
        if (this.active != member.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicBlogId, member.publicBlogId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldsHash = MessageFormatter.hashCombine(this.iconUrl, MessageFormatter.hashCombine(this.joinDate, MessageFormatter.hashCombine(this.memberName, Integer.hashCode(this.memberId) * 31, 31), 31), 31);
        boolean active = this.active;
        // The two steps give 1 for true and 0 for false. For example, active true adds 1 before
        // the multiply by 31, and active false adds 0.
        int activeHash = 1;
        if (!active) {
            activeHash = active ? 1 : 0;
        }
        int combined = (fieldsHash + activeHash) * 31;
        List<String> publicBlogId = this.publicBlogId;
        // A null publicBlogId adds 0, matching equals, which treats two null lists as equal.
        return combined + (publicBlogId == null ? 0 : publicBlogId.hashCode());
    }

    @Override
    public final String toString() {
        int memberId = this.memberId;
        String memberName = this.memberName;
        String joinDate = this.joinDate;
        String iconUrl = this.iconUrl;
        boolean active = this.active;
        List<String> publicBlogId = this.publicBlogId;
        // The labels differ from the field names (id, name, date, icon, isActive), so output reads
        // like Member(id=7, name=..., isActive=true, publicBlogId=null).
        StringBuilder builder = StringBuilderFactory.createWithInt("Member(id=", memberId, ", name=", memberName, ", date=");
        MessageFormatter.appendAll(builder, joinDate, ", icon=", iconUrl, ", isActive=");
        builder.append(active);
        builder.append(", publicBlogId=");
        builder.append(publicBlogId);
        builder.append(")");
        return builder.toString();
    }
}
