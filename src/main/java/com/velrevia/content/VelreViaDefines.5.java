package com.velrevia.content;
import com.velrevia.tools.Packet;
import java.util.Arrays;

/**
 * Fixed-layout records exchanged as little-endian byte buffers. Each constructor parses only when
 * the buffer reaches the full record size, otherwise all fields keep their defaults. Each
 * parseContent writes the fields in the same order and at the same offsets.
 */
public class VelreViaDefines {
    public static class HI_P2P_QUANTUM_TIME {
        public int u32QtType;		// 定时布防类型
        public byte[][] sDayData = new byte[7][49];		// 一周7天布防时间配置
        
        public HI_P2P_QUANTUM_TIME(byte[] data) {
            // 347 = 4-byte type + 7 days * 49 bytes. A shorter buffer leaves the type 0 and every
            // day row zero-filled, with no exception; a null buffer throws on data.length.
            if (data.length >= 347) {
                u32QtType = Packet.byteArrayToInt_Little(data, 0);

                int position = 4;
                // Day i occupies bytes 4 + i*49 through 4 + i*49 + 48; for example, day 2 starts
                // at offset 102.
                for (int i = 0; i < 7; i++) {
                    System.arraycopy(data, position, sDayData[i], 0, 49);
                    position += 49;
                }
            }
        }

        public byte[] parseContent() {
            // Same 347-byte layout the constructor reads, so a parsed object round-trips
            // unchanged. Each sDayData row must hold at least 49 bytes or arraycopy throws.
            int len = 4 + 7*49;
            byte[] data = new byte[len];

            byte[] temp = Packet.intToByteArray_Little(u32QtType);
            System.arraycopy(temp, 0, data, 0, 4);

            int position = 4;
            for (int i = 0; i < 7; i++) {
                System.arraycopy(sDayData[i], 0, data, position, 49);
                position += 49;
            }
            return data;
        }
    }

    public static class HI_P2P_SNAP_ALARM {
        public int u32Channel;     // 具体哪个通道
        public int u32Enable;      // 使能
        public int u32Chn;         // 抓拍到哪个通道
        public int u32Number;      // 抓拍张数
        public int u32Interval;    // 间隔
        public byte[] sReserved = new byte[8];       // 预留字段

        public HI_P2P_SNAP_ALARM(byte[] data) {
            if (data.length >= 20) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Enable = Packet.byteArrayToInt_Little(data, 4);
                u32Chn = Packet.byteArrayToInt_Little(data, 8);
                u32Number = Packet.byteArrayToInt_Little(data, 12);
                u32Interval = Packet.byteArrayToInt_Little(data, 16);
            }
        }

        /**
         * Produces the same bytes as the instance parseContent but takes values directly, so a
         * request can be built without a parsed reply.
         */
        public static byte[] parseContent(int u32Channel, int u32Enable, int u32Chn, int u32Number, int u32Interval) {
            // 28 bytes = five 4-byte ints (offsets 0..16) plus the 8 reserved bytes, which are
            // left zero.
            byte[] data = new byte[4*7];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Enable = Packet.intToByteArray_Little(u32Enable);
            byte[] tmp_u32Chn = Packet.intToByteArray_Little(u32Chn);
            byte[] tmp_u32Number = Packet.intToByteArray_Little(u32Number);
            byte[] tmp_u32Interval = Packet.intToByteArray_Little(u32Interval);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Enable, 0, data, 4, 4);
            System.arraycopy(tmp_u32Chn, 0, data, 8, 4);
            System.arraycopy(tmp_u32Number, 0, data, 12, 4);
            System.arraycopy(tmp_u32Interval, 0, data, 16, 4);

            return data;
        }

        public byte[] parseContent() {
            // Identical layout to the static overload, taking values from this object's fields
            // instead.
            byte[] data = new byte[4*7];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Enable = Packet.intToByteArray_Little(u32Enable);
            byte[] tmp_u32Chn = Packet.intToByteArray_Little(u32Chn);
            byte[] tmp_u32Number = Packet.intToByteArray_Little(u32Number);
            byte[] tmp_u32Interval = Packet.intToByteArray_Little(u32Interval);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Enable, 0, data, 4, 4);
            System.arraycopy(tmp_u32Chn, 0, data, 8, 4);
            System.arraycopy(tmp_u32Number, 0, data, 12, 4);
            System.arraycopy(tmp_u32Interval, 0, data, 16, 4);

            return data;
        }
    }
    
    public static class HI_P2P_S_REC_AUTO_PARAM {
        public int u32Channel;     // 组号
        public int u32Enable;      // 使能
        public int u32FileLen;     // 录像文件长度
        public int u32Stream;      // 码流

        public byte[] parseContent() {
            // 16 bytes: channel, enable, file length and stream at offsets 0, 4, 8 and 12.
            byte[] data = new byte[4*4];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Enable = Packet.intToByteArray_Little(u32Enable);
            byte[] tmp_u32FileLen = Packet.intToByteArray_Little(u32FileLen);
            byte[] tmp_u32Stream = Packet.intToByteArray_Little(u32Stream);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Enable, 0, data, 4, 4);
            System.arraycopy(tmp_u32FileLen, 0, data, 8, 4);
            System.arraycopy(tmp_u32Stream, 0, data, 12, 4);

            return data;
        }

        public HI_P2P_S_REC_AUTO_PARAM(byte[] data) {
            // Requires all 16 bytes; otherwise every field stays 0.
            if (data.length >= 16) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Enable = Packet.byteArrayToInt_Little(data, 4);
                u32FileLen = Packet.byteArrayToInt_Little(data, 8);
                u32Stream = Packet.byteArrayToInt_Little(data, 12);
            }
        }
    }
    
    public static class HI_P2P_CODING_PARAM {
        public int u32Channel;          // 通道号
        public int u32Frequency;        // P帧间隔
        public int u32Profile;          // 视频质量
        byte[] sReserved = new byte[8];                     // 预留字段

        public HI_P2P_CODING_PARAM(byte[] data) {
            // Only the three ints are required; sReserved is never filled from the buffer.
            if (data.length >= 12) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Frequency = Packet.byteArrayToInt_Little(data, 4);
                u32Profile = Packet.byteArrayToInt_Little(data, 8);
            }

        }

        public static byte[] parseContent(int u32Channel, int u32Frequency, int u32Profile) {
            // 20 bytes = three ints at offsets 0, 4 and 8, followed by the 8 reserved bytes, which
            // stay zero.
            byte[] data = new byte[4*5];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Frequency = Packet.intToByteArray_Little(u32Frequency);
            byte[] tmp_u32Profile = Packet.intToByteArray_Little(u32Profile);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Frequency, 0, data, 4, 4);
            System.arraycopy(tmp_u32Profile, 0, data, 8, 4);

            return data;
        }
    }
    

    public static class HI_P2P_S_AUDIO_ATTR {
        public int u32Channel;		// 组号
        public int u32Enable;		// 是否开启音频功能
        public int u32Stream;		// 码流
        public int u32AudioType;    // 音频格式
        public int u32InMode;		// 音频输入类型
        public int u32InVol;      	// 输入音量
        public int u32OutVol;     // 输出音量

        public static byte[] parseContent(int u32Channel, int u32Enable, int u32Stream, int u32AudioType, int u32InMode,int u32InVol, int u32OutVol) {
            // 28 bytes = seven ints, in the same order the constructor reads them.
            byte[] data = new byte[4*7];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Enable = Packet.intToByteArray_Little(u32Enable);
            byte[] tmp_u32Stream = Packet.intToByteArray_Little(u32Stream);
            byte[] tmp_u32AudioType = Packet.intToByteArray_Little(u32AudioType);
            byte[] tmp_u32InMode = Packet.intToByteArray_Little(u32InMode);
            byte[] tmp_u32InVol = Packet.intToByteArray_Little(u32InVol);
            byte[] tmp_u32OutVol = Packet.intToByteArray_Little(u32OutVol);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Enable, 0, data, 4, 4);
            System.arraycopy(tmp_u32Stream, 0, data, 8, 4);
            System.arraycopy(tmp_u32AudioType, 0, data, 12, 4);
            System.arraycopy(tmp_u32InMode, 0, data, 16, 4);
            System.arraycopy(tmp_u32InVol, 0, data, 20, 4);
            System.arraycopy(tmp_u32OutVol, 0, data, 24, 4);

            return data;
        }

        public HI_P2P_S_AUDIO_ATTR(byte[] data) {
            // 28 = 7 * 4. A shorter buffer leaves all seven fields at 0.
            if (data.length >= 28) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Enable = Packet.byteArrayToInt_Little(data, 4);
                u32Stream = Packet.byteArrayToInt_Little(data, 8);
                u32AudioType = Packet.byteArrayToInt_Little(data, 12);
                u32InMode = Packet.byteArrayToInt_Little(data, 16);
                u32InVol = Packet.byteArrayToInt_Little(data, 20);
                u32OutVol = Packet.byteArrayToInt_Little(data, 24);
            }
        }
    }

    public static class HI_P2P_S_TIME_PARAM {
        public int u32Year;
        public int u32Month;
        public int u32Day;
        public int u32Hour;
        public int u32Minute;
        public int u32Second;

        public HI_P2P_S_TIME_PARAM(byte[] data) {
            if (data.length >= 24) {
                u32Year = Packet.byteArrayToInt_Little(data, 0);
                u32Month = Packet.byteArrayToInt_Little(data, 4);
                u32Day = Packet.byteArrayToInt_Little(data, 8);
                u32Hour = Packet.byteArrayToInt_Little(data, 12);
                u32Minute = Packet.byteArrayToInt_Little(data, 16);
                u32Second = Packet.byteArrayToInt_Little(data, 20);
            }
        }

        /**
         * Sets fields only; call the static parseContent with these values to build the bytes.
         */
        public HI_P2P_S_TIME_PARAM(int u32Year, int u32Month, int u32Day, int u32Hour, int u32Minute, int u32Second) {
            this.u32Year = u32Year;
            this.u32Month = u32Month;
            this.u32Day = u32Day;
            this.u32Hour = u32Hour;
            this.u32Minute = u32Minute;
            this.u32Second = u32Second;
        }

        public static byte[] parseContent(int u32Year, int u32Month, int u32Day, int u32Hour, int u32Minute, int u32Second) {
            // 24 bytes = six ints in year, month, day, hour, minute, second order, matching the
            // byte-array constructor.
            byte[] data = new byte[4*6];

            byte[] tmp_u32Year = Packet.intToByteArray_Little(u32Year);
            byte[] tmp_u32Month = Packet.intToByteArray_Little(u32Month);
            byte[] tmp_u32Day = Packet.intToByteArray_Little(u32Day);
            byte[] tmp_u32Hour = Packet.intToByteArray_Little(u32Hour);
            byte[] tmp_u32Minute = Packet.intToByteArray_Little(u32Minute);
            byte[] tmp_u32Second = Packet.intToByteArray_Little(u32Second);

            System.arraycopy(tmp_u32Year, 0, data, 0, 4);
            System.arraycopy(tmp_u32Month, 0, data, 4, 4);
            System.arraycopy(tmp_u32Day, 0, data, 8, 4);
            System.arraycopy(tmp_u32Hour, 0, data, 12, 4);
            System.arraycopy(tmp_u32Minute, 0, data, 16, 4);
            System.arraycopy(tmp_u32Second, 0, data, 20, 4);

            return data;
        }
    }
    
    public static class HI_P2P_S_TIME_ZONE_EXT {
        public byte[] sTimeZone = new byte[32];     // 时区名称
        public int u32DstMode;     // 夏时制模式

        public HI_P2P_S_TIME_ZONE_EXT(byte[] data) {
            // 36 = 32-byte zone name + 4-byte mode. A shorter buffer leaves the name all zeros and
            // the mode 0.
            if (data.length >= 36) {
                System.arraycopy(data, 0, sTimeZone, 0, 32);
                u32DstMode = Packet.byteArrayToInt_Little(data, 32);
            }
        }

        public static byte[] parseContent(byte[] sTimeZone, int u32DstMode) {
            // A name over 32 bytes is rejected with null, so it never spills into the mode field.
            // Shorter names are zero-padded up to offset 32.
            if (sTimeZone.length > 32) return null;
            // The buffer is 40 bytes: 32 for the name, 4 for the mode at offset 32, and bytes
            // 36..39 left zero.
            byte[] data = new byte[40];

            byte[] tmp_u32DstMode = Packet.intToByteArray_Little(u32DstMode);

            System.arraycopy(sTimeZone, 0, data, 0, sTimeZone.length);
            System.arraycopy(tmp_u32DstMode, 0, data, 32, 4);

            return data;
        }
    }

    public static class HI_P2P_S_TIME_ZONE {
        public int u32Channel;
        public int s32TimeZone;
        public int u32DstMode;

        public HI_P2P_S_TIME_ZONE(byte[] data) {
            if (data.length >= 12) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                s32TimeZone = Packet.byteArrayToInt_Little(data, 4);
                u32DstMode = Packet.byteArrayToInt_Little(data, 8);
            }
        }

        public static byte[] parseContent(int u32Channel, int s32TimeZone, int u32DstMode) {
            // 12 bytes: channel at 0, zone at 4, DST mode at 8, the same offsets the constructor
            // reads.
            byte[] data = new byte[12];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_s32TimeZone = Packet.intToByteArray_Little(s32TimeZone);
            byte[] tmp_u32DstMode = Packet.intToByteArray_Little(u32DstMode);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_s32TimeZone, 0, data, 4, 4);
            System.arraycopy(tmp_u32DstMode, 0, data, 8, 4);

            return data;
        }
    }

    public static class HI_P2P_S_VENDOR {
        public byte[] strVendor = new byte[32];
        public byte[] strProduct = new byte[32];

        public HI_P2P_S_VENDOR(byte[] data) {
            // Vendor is bytes 0..31 and product is bytes 32..63, copied raw with any zero padding
            // kept.
            if (data.length >= 64) {
                System.arraycopy(data, 0, strVendor, 0, 32);
                System.arraycopy(data, 32, strProduct, 0, 32);
            }
        }
    }

    public static class HI_P2P_S_SD_INFO {
        public int u32Channel;     // 第几个卡
        public int u32Status;     // sd卡状态
        public int u32Space;     // sd卡总容量
        public int u32LeftSpace; // sd卡剩余空间

        public HI_P2P_S_SD_INFO(byte[] data) {
            // Four ints at offsets 0..12. The capacity values are read as Java signed ints.
            if (data.length >= 16) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Status = Packet.byteArrayToInt_Little(data, 4);
                u32Space = Packet.byteArrayToInt_Little(data, 8);
                u32LeftSpace = Packet.byteArrayToInt_Little(data, 12);
            }
        }
    }

    public static class HI_P2P_S_NET_PARAM {
        public int u32Channel;
        public byte[] strIPAddr = new byte[64];
        public byte[] strNetMask = new byte[64];
        public byte[] strGateWay = new byte[64];
        public byte[] strFDNSIP = new byte[64];
        public byte[] strSDNSIP = new byte[64];
        public int u32Port;
        public int u32DhcpFlag;
        public int u32DnsDynFlag;

        public HI_P2P_S_NET_PARAM(byte[] data) {
            // 332 = 4-byte channel + five 64-byte address strings + port + DHCP flag. The strings
            // start at offsets 4, 68, 132, 196 and 260.
            if (data.length >= 332) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                System.arraycopy(data, 4, strIPAddr, 0, 64);
                System.arraycopy(data, 68, strNetMask, 0, 64);
                System.arraycopy(data, 132, strGateWay, 0, 64);
                System.arraycopy(data, 196, strFDNSIP, 0, 64);
                System.arraycopy(data, 260, strSDNSIP, 0, 64);
                u32Port = Packet.byteArrayToInt_Little(data, 324);
                u32DhcpFlag = Packet.byteArrayToInt_Little(data, 328);
                // Only a buffer longer than the 332 bytes checked above carries the DNS flag at
                // offset 332. Otherwise u32DnsDynFlag keeps its default of 0, so both reply
                // lengths are accepted.
                if(data.length > 332) {     // 数据较长时才带有此字段
                    u32DnsDynFlag = Packet.byteArrayToInt_Little(data, 332);
                }
            }
        }
    }

    public static class HI_P2P_S_EMAIL_PARAM {
        public int u32Channel;			// 组号
        public byte[] strSvr = new byte[64];					// 服务器地址
        public int u32Port;				// 服务器端口
        public int u32Auth;				// 是否认证
        public int u32LoginType;		// 登录方式
        public byte[] strUsernm = new byte[64];				// 用户名
        public byte[] strPasswd = new byte[64];				// 密码
        public byte[] strFrom = new byte[64];					// 发送用户
        public byte[][] strTo = new byte[3][64];		// 接收用户
        public byte[] strSubject = new byte[128];			// 邮件主题
        public byte[] strText = new byte[256];			// 邮件内容

        public HI_P2P_S_EMAIL_PARAM(byte[] data) {
            // 848 = 4 + 64 + 3*4 + 3*64 (user, password, from) + 3*64 (recipients) + 128 + 256.
            // Shorter buffers leave every field at its zero default.
            if (data.length >= 848) {
                int position = 0;
                u32Channel = Packet.byteArrayToInt_Little(data, position);
                position += 4;
                System.arraycopy(data, position, strSvr, 0, 64);
                position += 64;
                u32Port = Packet.byteArrayToInt_Little(data, position);
                position += 4;
                u32Auth = Packet.byteArrayToInt_Little(data, position);
                position += 4;
                u32LoginType = Packet.byteArrayToInt_Little(data, position);
                position += 4;
                System.arraycopy(data, position, strUsernm, 0, 64);
                position += 64;
                System.arraycopy(data, position, strPasswd, 0, 64);
                position += 64;
                System.arraycopy(data, position, strFrom, 0, 64);
                position += 64;
                for (int i = 0; i < 3; i++) {
                    System.arraycopy(data, position, strTo[i], 0, 64);
                    position += 64;
                }
                System.arraycopy(data, position, strSubject, 0, 128);
                position += 128;
                System.arraycopy(data, position, strText, 0, 256);
            }
        }

        public byte[] parseContent() {
            // 848 bytes, matching the length the constructor requires, so a parsed object
            // serializes back to the same layout. Offsets: strTo at 272, strSubject at 464,
            // strText at 592.
            byte[] data = new byte[842+6];
            int position = 0;

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(tmp_u32Channel, 0, data, position, 4);
            position += 4;

            System.arraycopy(strSvr, 0, data, position, 64);
            position += 64;

            byte[] tmp_u32Port = Packet.intToByteArray_Little(u32Port);
            System.arraycopy(tmp_u32Port, 0, data, position, 4);
            position += 4;

            byte[] tmp_u32Auth = Packet.intToByteArray_Little(u32Auth);
            System.arraycopy(tmp_u32Auth, 0, data, position, 4);
            position += 4;

            byte[] tmp_u32LoginType = Packet.intToByteArray_Little(u32LoginType);
            System.arraycopy(tmp_u32LoginType, 0, data, position, 4);
            position += 4;

            System.arraycopy(strUsernm, 0, data, position, 64);
            position += 64;

            System.arraycopy(strPasswd, 0, data, position, 64);
            position += 64;

            System.arraycopy(strFrom, 0, data, position, 64);
            position += 64;

            for (int i = 0; i < 3; i++) {
                System.arraycopy(strTo[i], 0, data, position, 64);
                position += 64;
            }

            System.arraycopy(strSubject, 0, data, position, 128);
            position += 128;

            // strText is allocated at 256 bytes, so this fills the last 256 bytes of the 848-byte
            // buffer exactly.
            System.arraycopy(strText, 0, data, position, strText.length);
            position +=  strText.length;

            return data;
        }

        public void setStrSvr(String strSvr) {
            if (strSvr == null) return;
            // getBytes uses the platform default charset, so the stored length is counted in
            // encoded bytes, not characters.
            byte[] bytes = strSvr.getBytes();
            // Clearing first ensures a shorter new value leaves no trailing bytes of the old one.
            // A null argument returns before this, leaving the field unchanged.
            Arrays.fill(this.strSvr, (byte) 0);
            // Anything past the 64-byte field is dropped.
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strSvr, 0, len);
        }

        public void setStrUsernm(String strUsernm) {
            if (strUsernm == null) return;
            byte[] bytes = strUsernm.getBytes();
            Arrays.fill(this.strUsernm, (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strUsernm, 0, len);
        }

        public void setStrPasswd(String strPasswd) {
            if (strPasswd == null) return;
            byte[] bytes = strPasswd.getBytes();
            Arrays.fill(this.strPasswd, (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strPasswd, 0, len);
        }

        public void setStrFrom(String strFrom) {
            if (strFrom == null) return;
            byte[] bytes = strFrom.getBytes();
            Arrays.fill(this.strFrom, (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strFrom, 0, len);
        }

        public void setStrTo(String strTo) {
            if (strTo == null) return;
            byte[] bytes = strTo.getBytes();
            // Only the first of the three recipient slots is cleared and written. Slots 1 and 2
            // keep whatever the constructor read or held before.
            Arrays.fill(this.strTo[0], (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strTo[0], 0, len);
        }

        public void setStrSubject(String strSubject) {
            if (strSubject == null) return;
            byte[] bytes = strSubject.getBytes();
            Arrays.fill(this.strSubject, (byte) 0);
            // The subject field is 128 bytes; longer input is cut at that many encoded bytes.
            int len = (bytes.length <= 128) ? bytes.length
                    : 128;
            System.arraycopy(bytes, 0, this.strSubject, 0, len);
        }

        public void setStrText(String strText) {
            if (strText == null) return;
            byte[] bytes = strText.getBytes();
            Arrays.fill(this.strText, (byte) 0);
            // The text field is 256 bytes; longer input is cut at that many encoded bytes.
            int len = (bytes.length <= 256) ? bytes.length
                    : 256;
            System.arraycopy(bytes, 0, this.strText, 0, len);
        }
    }
    public static class HI_P2P_S_PTZ_PRESET {
        public int u32Action;		// 预置点动作
        public int u32Number;		// 预置点号
        public int u32Channel;  // 通道号

        public static byte[] parseContent(int u32Action, int u32Number, int u32Channel) {
            // 12 bytes with action first, then number, then channel; the field declaration order
            // matches.
            byte[] data = new byte[12];

            byte[] tmp_u32Action = Packet.intToByteArray_Little(u32Action);
            byte[] tmp_u32Number = Packet.intToByteArray_Little(u32Number);
            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);

            System.arraycopy(tmp_u32Action, 0, data, 0, 4);
            System.arraycopy(tmp_u32Number, 0, data, 4, 4);
            System.arraycopy(tmp_u32Channel, 0, data, 8, 4);

            return data;
        }
    }
    public static class HI_P2P_RESOLUTION {
        public int u32Channel;     // 具体哪个通道
        public int u32Stream;    // 主次码流
        public int u32Resolution;    // 分辨率

        /**
         * Only channel (offset 0) and resolution (offset 4) are written. The remaining 20 of the
         * 28 bytes stay zero, and u32Stream is not sent.
         */
        public static byte[] parseContent(int u32Channel, int u32Resolution) {
            byte[] data = new byte[28];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Resolution = Packet.intToByteArray_Little(u32Resolution);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Resolution, 0, data, 4, 4);

            return data;
        }

        public HI_P2P_RESOLUTION(byte[] data) {
            // Reads three consecutive ints: channel at 0, stream at 4, resolution at 8.
            if (data.length >= 12) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Stream = Packet.byteArrayToInt_Little(data, 4);
                u32Resolution = Packet.byteArrayToInt_Little(data, 8);
            }
        }
    }
}
