/*
 * Records one inventory history event: when it happened, in which dimension, and the kind of
 * source along with an optional source entity name. It serializes to and from a Netty ByteBuf, and
 * it compares by timestamp so sorted collections run from oldest to newest.
 */
package by.lanvinex.ulysses.common.util;

import by.lanvinex.basicfml.util.IByteBufSerializable;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.time.LocalDateTime;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class InventoryHistoryEntry implements IByteBufSerializable, Comparable<InventoryHistoryEntry> {
    public LocalDateTime timestamp;

    public String dimName;
    public int dimID;

    public String sourceType;
    public String sourceEntity;

    public InventoryHistoryEntry() {
    }

    public InventoryHistoryEntry(@Nonnull LocalDateTime localDateTime, @Nonnull String dimName, int dimID, @Nonnull String sourceType, @Nullable String sourceEntity) {
        timestamp = localDateTime;
        this.dimName = dimName;
        this.dimID = dimID;
        this.sourceType = sourceType;
        this.sourceEntity = sourceEntity;
    }

    @Override
    public void writeToByteBuf(ByteBuf buf) {
        // The timestamp takes seven bytes: the year as a 16-bit short, then month, day, hour,
        // minute and second as one byte each. Nanoseconds are not written, so a time at 15.7
        // seconds reads back as exactly 15 seconds.
        buf.writeShort(timestamp.getYear());
        buf.writeByte(timestamp.getMonthValue());
        buf.writeByte(timestamp.getDayOfMonth());
        buf.writeByte(timestamp.getHour());
        buf.writeByte(timestamp.getMinute());
        buf.writeByte(timestamp.getSecond());

        ByteBufUtils.writeUTF8String(buf, dimName);
        buf.writeInt(dimID);

        ByteBufUtils.writeUTF8String(buf, sourceType);

        // A boolean flag comes before the optional string so the reader knows whether to read it.
        if (sourceEntity != null) {
            buf.writeBoolean(true);
            ByteBufUtils.writeUTF8String(buf, sourceEntity);
        } else buf.writeBoolean(false);
    }

    @Override
    public void readFromByteBuf(ByteBuf buf) {
        // Reads must follow exactly the order that writeToByteBuf writes. The values are widened
        // to int, and LocalDateTime.of throws if they form an invalid date.
        timestamp = LocalDateTime.of(
                buf.readShort(), buf.readByte(), buf.readByte(), buf.readByte(), buf.readByte(), buf.readByte()
        );

        dimName = ByteBufUtils.readUTF8String(buf);
        dimID = buf.readInt();

        sourceType = ByteBufUtils.readUTF8String(buf);

        // When the flag is false the field is left unchanged, which is null on a fresh instance.
        if (buf.readBoolean()) sourceEntity = ByteBufUtils.readUTF8String(buf);

    }

    @Override
    public int compareTo(InventoryHistoryEntry o) {
        // An earlier timestamp gives -1, an equal one 0 and a later one 1. A null timestamp on
        // either side throws.
        return timestamp.isBefore(o.timestamp) ? -1 : timestamp.isEqual(o.timestamp) ? 0 : 1;
    }

}
