/*
 * Serializes one frame into a fixed byte layout and wraps the result in a PacketBase. create
 * writes, in this order: a magic byte, a two-char label, an 8-byte id, a reserved short, the
 * entry's type, length and payload, the frame number, a reserved short, the payload's length and
 * bytes, and a reserved int. The entry and the payload are encoded in place first, and each length
 * byte must match its payload array.
 */
package app.core;

public class EncodedPacket extends PacketBase {

    public EncodedPacket(byte[] data)
	{
		super(data);
	}

    /**
     * 返回默认的碎片（标签为"EX"，ID和编号均为0）
     * @return 一个碎片对象，若发生异常会返回null
     */
    public static EncodedPacket createDefault()
	{
		EncodedPacket result = null;
		
		try
		{
		result = create("EX", 0, new NameEntry(""),
				(short)0, new EmptyPayload());
		
		} catch(Exception ex)
		{
			// do nothing
		}
		
		return result;
	}


    /**
     * 创建指定的碎片对象
     * @param frameLabel2 标签，取前2个字符
     * @param frameId 此帧的ID
     * @param entry 此帧的公共信息实体
     * @param frameNo 此帧的编号
     * @param payload 此帧的有效载荷
     * @return 一个碎片对象，包含指定信息
     * @throws Exception 编码失败时抛出异常
     */
    public static EncodedPacket create(String frameLabel2, long frameId,
    		Entry entry, short frameNo, EncodedPayload payload) throws Exception
	{
        // The frame totals 24 bytes plus the entry and payload lengths. That is 1+2+8+2 header
        // bytes, 2 entry bytes, 4 for the number and reserved short, 1 payload length byte and 4
        // reserved bytes.
        final byte magic = 0x01;

        // 魔数
        byte[] magicBytes = ByteCodec.encodeByte(magic);
        // These size asserts are only checked when JVM assertions are enabled.
        assert magicBytes.length == 1;

        // 帧标签, 2个字节
        byte[] labelBytes = ByteCodec.encodeChars(frameLabel2.charAt(0), frameLabel2.charAt(1));
        assert labelBytes.length == 2;

        // 帧的ID
        byte[] idBytes = ByteCodec.encodeLong(frameId);
        assert idBytes.length == 8;

        // 保留short
        byte[] reservedShort1 = ByteCodec.encodeReservedShort();
        assert reservedShort1.length == 2;

        // 公共信息实体
        entry.encode();
        // 实体type
        byte[] entryTypeBytes = ByteCodec.encodeByte(entry.type);
        assert entryTypeBytes.length == 1;
        // 实体长度
        byte[] entryLengthBytes = ByteCodec.encodeByte(entry.length);
        assert entryLengthBytes.length == 1;
        // 实体payload
        byte[] entryPayloadBytes = entry.payload.clone();
        // The length byte is read unsigned, so the entry payload can hold 0 to 255 bytes.
        assert entryPayloadBytes.length == (entry.length & 0xFF);

        // 碎片编号
        byte[] frameNoBytes = ByteCodec.encodeShort(frameNo);
        assert frameNoBytes.length == 2;

        // 保留short
        byte[] reservedShort2 = ByteCodec.encodeReservedShort();
        assert reservedShort2.length == 2;

        // 有效载荷
        payload.encode();
        // 载荷长度
        byte[] payloadLengthBytes = ByteCodec.encodeByte(payload.flag);
        assert payloadLengthBytes.length == 1;

        // 载荷数据
        byte[] payloadBytes = payload.payload.clone();
        assert payloadBytes.length == (payload.flag & 0xFF);

        // 保留int，4B
        byte[] reservedInt = ByteCodec.encodeReservedInt();
        assert reservedInt.length == 4;

		return new EncodedPacket(ByteCodec.concat(magicBytes, labelBytes, idBytes, reservedShort1,
				entryTypeBytes, entryLengthBytes, entryPayloadBytes, frameNoBytes, reservedShort2,
				payloadLengthBytes, payloadBytes, reservedInt));
	}
}
