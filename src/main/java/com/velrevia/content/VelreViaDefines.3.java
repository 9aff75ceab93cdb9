package com.velrevia.content;
import com.velrevia.tools.Packet;

import java.io.UnsupportedEncodingException;
import java.util.TimeZone;

public class VelreViaDefines {

    public static final int HI_P2P_GET_ALARM_LOG_EXT       = 0x4174;  // 获取alarm log

    public static class HI_P2P_GET_ALARM_LOG_EXT {
        public int cmdtype;		// 0 down 1 get next
        public int length;		// 长度

        public HI_P2P_GET_ALARM_LOG_EXT(byte[] data) {
            // Bytes 4-7 are skipped; length is read from offset 8.
            if (data.length >= 12) {
                this.cmdtype = Packet.byteArrayToInt_Little(data, 0);
                this.length = Packet.byteArrayToInt_Little(data, 8);
            }
        }
    }

    public static class HI_P2P_TMP_ALARM {
        public int u32Enable;    /* 0:disable, 1:enable */
        public float fMaxTemperature;  // 温度告警上限
        public float fMinTemperature;    // 温度告警下限

        /**
         * Builds 12 bytes: enable at 0-3, upper limit at 4-7, lower limit at 8-11.
         */
        public static byte[] parseContent(int u32Enable, float fMaxTemperature, float fMinTemperature) {
            byte[] temp = new byte[12];
            System.arraycopy(Packet.intToByteArray_Little(u32Enable), 0, temp, 0, 4);
            System.arraycopy(Packet.floatToByte(fMaxTemperature), 0, temp, 4, 4);
            System.arraycopy(Packet.floatToByte(fMinTemperature), 0, temp, 8, 4);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.u32Enable, this.fMaxTemperature, this.fMinTemperature);
        }

        public HI_P2P_TMP_ALARM(byte[] data) {
            // Input under 12 bytes leaves all three fields at zero.
            if (data.length >= 12) {
                this.u32Enable = Packet.byteArrayToInt_Little(data, 0);
                this.fMaxTemperature = Packet.byteToFloat(data, 4);
                this.fMinTemperature = Packet.byteToFloat(data, 8);
            }
        }
    }

    public static class HI_P2P_IPCRF_Code{
        public byte[] sRfCode = new byte[16];       // 码控码
        public byte[] sReserved = new byte[4];

        public HI_P2P_IPCRF_Code(byte[] data) {
            // Shorter input leaves sRfCode all zeros.
            if (data.length >= 16) {
                System.arraycopy(data, 0, this.sRfCode, 0, 16);
            }
        }

        /**
         * Builds 20 bytes: the code in 0-15, cut at 16 bytes of the default charset, and zeros in
         * 16-19.
         */
        public static byte[] parseContent(String sRfCode) {
            if (sRfCode == null) return null;
            byte[] temp = new byte[20];
            byte[] temp1 = sRfCode.getBytes();
            int length = temp1.length < 16 ? temp1.length : 16;
            System.arraycopy(temp1, 0, temp, 0, length);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(Packet.getString(this.sRfCode));
        }
    }

    public static class HI_P2P_IPCRF_INFO {
        public int u32Index;		       ///< 码控序号
        public int u32Enable;		       ///< 0禁用 1启用
        public byte[] sRfCode = new byte[16];      ///< 码控ID 十进制 一个长整型 
        public byte[] sType = new byte[16];	     /// < 码控设备型号
        public byte[] sName = new byte[64];	     /// < 码控名称
        public byte[] sReserved = new byte[6];
        public byte   s8AlarmVoiceLink;
        public byte   s8PtzLink;

        public HI_P2P_IPCRF_INFO(int u32Index, String sType) {
            // A null sType leaves every field at its default, u32Index included.
            if (sType == null) return;
            this.u32Index = u32Index;
            this.u32Enable = 0;
            byte[] temp1 = sType.getBytes();
            int length = temp1.length < 16 ? temp1.length : 16;
            System.arraycopy(temp1, 0, this.sType, 0, length);
            this.s8AlarmVoiceLink = 0;
            this.s8PtzLink = 0;
        }

        public HI_P2P_IPCRF_INFO(byte[] data) {
            if (data.length >= 104) {
                this.u32Index = Packet.byteArrayToInt_Little(data, 0);
                this.u32Enable = Packet.byteArrayToInt_Little(data, 4);
                System.arraycopy(data, 8, this.sRfCode, 0, 16);
                System.arraycopy(data, 24, this.sType, 0, 16);
                System.arraycopy(data, 40, this.sName, 0, 64);
                this.s8AlarmVoiceLink = data[104];
                this.s8PtzLink = data[105];

            }
        }

        public HI_P2P_IPCRF_INFO(byte[] data, int offset) {
            if (data.length >= offset + 104) {
                this.u32Index = Packet.byteArrayToInt_Little(data, offset + 0);
                this.u32Enable = Packet.byteArrayToInt_Little(data, offset + 4);
                System.arraycopy(data, offset + 8, this.sRfCode, 0, 16);
                System.arraycopy(data, offset + 24, this.sType, 0, 16);
                System.arraycopy(data, offset + 40, this.sName, 0, 64);
                this.s8AlarmVoiceLink = data[offset + 104];
                this.s8PtzLink = data[offset + 105];
            }
        }

        /**
         * Builds 112 bytes: index 0-3, enable 4-7, RF code 8-23, type 24-39, UTF-8 name 40-103,
         * voice link 104, PTZ link 105, and zeros in 106-111. Any null string makes the whole
         * result null.
         */
        public static byte[] parseContent(int u32Index, int u32Enable, String sRfCode, String sType, String sName,
                                          byte s8AlarmVoiceLink, byte s8PtzLink){
            if (sRfCode == null || sType == null || sName == null) return null;
            byte[] temp = new byte[112];
            byte[] temp1 = Packet.intToByteArray_Little(u32Index);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp1 = Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp1, 0, temp, 4, 4);
            // The RF code and type use the platform default charset and are cut at 16 bytes. A
            // value of exactly 16 bytes has no terminating zero.
            temp1 = sRfCode.getBytes();
            int length = temp1.length < 16 ? temp1.length : 16;
            System.arraycopy(temp1, 0, temp, 8, length);
            temp1 = sType.getBytes();
            length = temp1.length < 16 ? temp1.length : 16;
            System.arraycopy(temp1, 0, temp, 24, length);
            try {
                temp1 = sName.getBytes("utf-8");
                // The 64-byte cut counts bytes, not characters, so a multi-byte UTF-8 character
                // can be split at the end.
                length = temp1.length < 64 ? temp1.length : 64;
                System.arraycopy(temp1, 0, temp, 40, length);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            temp[104] = s8AlarmVoiceLink;
            temp[105] = s8PtzLink;
            return temp;
        }

        public byte[] parseContent() {
            String s;
            try {
                // All 64 bytes are decoded, trailing zeros included; re-encoding turns them back
                // into zero bytes, so the name field round-trips.
                s = new String(this.sName , "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                s = "";
            }
            return parseContent(this.u32Index, this.u32Enable,
                    Packet.getString(this.sRfCode), Packet.getString(this.sType), s,
                    this.s8AlarmVoiceLink, this.s8PtzLink);
        }
    }

    public static class HI_P2P_IPCRF_ALL_INFO {

        public int u32Flag;
        public HI_P2P_IPCRF_INFO[] sRfInfo = new HI_P2P_IPCRF_INFO[8];

        /**
         * Eight 112-byte entries follow a 4-byte flag, so a full block is 4 + 8 * 112 = 900 bytes.
         * Every slot always gets an object; entries whose bytes are missing keep their default
         * zero fields.
         */
        public HI_P2P_IPCRF_ALL_INFO(byte[] data) {

            this.u32Flag = Packet.byteArrayToInt_Little(data, 0);
            int j = 4;
            for (int i = 0; i < 8; i++) {
                this.sRfInfo[i] = new HI_P2P_IPCRF_INFO(data, j);
                j += 112;
            }
        }
    }

    public static class HI_P2P_IPCRF_ENABLE {
        public int u32Enable;  ///< IPCRF_ENABLE

        public static byte[] parseContent(int u32Enable) {
            byte[] temp = new byte[4];
            byte[] temp1;
            temp1 = Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp1, 0, temp, 0, 4);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.u32Enable);
        }

        public HI_P2P_IPCRF_ENABLE(byte[] data) {

            if (data.length >= 4) {
                this.u32Enable = Packet.byteArrayToInt_Little(data);
            }
        }
    }

    public static class HI_P2P_INPUT_ALARM_INFO {
        public int u32Chn;
        public int u32Enable;        ////0:禁用  1:启用
        public int u32State;        ////0低告警 1 高告警 前端摄像机
        public byte[] sReserved = new byte[4];

        /**
         * Builds 16 bytes; bytes 12-15 stay zero.
         */
        public static byte[] parseContent(int chn, int enable, int state) {
            byte[] temp = new byte[16];
            byte[] temp1 = Packet.intToByteArray_Little(chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp1 = Packet.intToByteArray_Little(enable);
            System.arraycopy(temp1, 0, temp, 4, 4);
            temp1 = Packet.intToByteArray_Little(state);
            System.arraycopy(temp1, 0, temp, 8, 4);
            return temp;
        }

        public HI_P2P_INPUT_ALARM_INFO(byte[] data) {
            if (data.length >= 12) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u32Enable = Packet.byteArrayToInt_Little(data, 4);
                this.u32State = Packet.byteArrayToInt_Little(data, 8);
            }
        }
    }

    public static class HI_P2P_REC_FILE_STREAM_HEAD {

        public int u32Flag;
        public int u32Size;
        public byte sFileFlag; // 文件传输结束标识 1正常结束    0异常结束
        public byte[] sReserved = new byte[3];

        public HI_P2P_REC_FILE_STREAM_HEAD(){
        }

        public HI_P2P_REC_FILE_STREAM_HEAD(byte[] data) {

            if (data.length >= 9) {
                this.u32Flag = Packet.byteArrayToInt_Little(data, 0);
                this.u32Size = Packet.byteArrayToInt_Little(data, 4);
                this.sFileFlag = data[8];
            }
        }
        /**
         * Lets one header instance be reused per frame. Input under 9 bytes keeps the previous
         * values rather than clearing them.
         */
        public void setData(byte[] data) {
            if (data.length >= 9) {
                this.u32Flag = Packet.byteArrayToInt_Little(data, 0);
                this.u32Size = Packet.byteArrayToInt_Little(data, 4);
                this.sFileFlag = data[8];
            }
        }
    }

    public static class HI_P2P_REC_UPLOAD_DATA {
        HI_P2P_REC_FILE_STREAM_HEAD   sHead;       ///< 数据帧头信息
        /**
         * Starts as an empty array, so length checks need no null test.
         */
        byte[]  sData = new byte[0];					   ///< 数据帧内容
    }

    public static class HI_P2P_STOP_REC_UPLOAD_REQ {
        int u32Chn;			//通道号
        byte[] sReserved = new byte[4];

        public static byte[] parseContent(int u32Chn) {
            // Channel at 0-3, then 4 zero bytes.
            byte[] temp = new byte[8];
            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            return temp;
        }
    }

    public static class HI_P2P_START_REC_UPLOAD_REQ_EXT {
        byte[] sReserved = new byte[4];
        int u32Chn = 0;    //通道号
        STimeDay sStartTime = null;        // 开始时间
        int eFlag = 0;

        public HI_P2P_START_REC_UPLOAD_REQ_EXT(STimeDay sStartTime, int eFlag) {
            this.sStartTime = sStartTime;
            this.eFlag = eFlag;
        }

        /**
         * The wire order is channel, then time, then flag, which differs from the field order.
         * Bytes 16-19 stay zero. sStartTime must be non-null, and its parseContent must give at
         * least 8 bytes.
         */
        public byte[] parseContent() {
            byte[] temp = new byte[20];
            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp1 = sStartTime.parseContent();
            System.arraycopy(temp1, 0, temp, 4, 8);
            temp1 = Packet.intToByteArray_Little(eFlag);
            System.arraycopy(temp1, 0, temp, 12, 4);
            return temp;
        }
    }

    public static class HI_P2P_START_REC_UPLOAD_RESP_EXT {
        public int u32FileSize;    // 文件大小,单位字节
        public short u16VideoWidth;    //视频分辨率
        public short u16VideoHeight;    //视频分辨率
        public byte u8AudioType;        // 音频格式HI_S_AudioHeader
        public byte u8Sample;        // 音频采样
        public byte u8Bit;            // 音频Bit
        public byte u8Channel;        // 音频通道数
        public byte u8FileType;    //1:target NVR
        public byte videotype;    //1:hevc 2:h264
        public byte[] sReserved = new byte[2];

        public HI_P2P_START_REC_UPLOAD_RESP_EXT(byte[] data) {
            if (data.length >= 13) {
                this.u32FileSize = Packet.byteArrayToInt_Little(data, 0);
                // Width and height are signed shorts, so sizes above 32767 read negative unless
                // masked with 0xffff.
                this.u16VideoWidth = Packet.byteArrayToShort_Little(data, 4);
                this.u16VideoHeight = Packet.byteArrayToShort_Little(data, 6);
                this.u8AudioType = data[8];
                this.u8Sample = data[9];
                this.u8Bit = data[10];
                this.u8Channel = data[11];
                this.u8FileType = data[12];
                this.videotype = data[13];
            }
        }
    }

    public static class HI_P2P_ALARM_REC_LEN_INFO {
        public int u32Chn;		//通道号
        public byte u8FileLen;
        public byte[] sReserved = new byte[3];

        public HI_P2P_ALARM_REC_LEN_INFO(byte[] data) {
            if (data.length >= 5) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                // A signed byte: lengths above 127 read negative unless masked with 0xff.
                this.u8FileLen = data[4];
            }
        }

        public byte[] parseContent() {
            // Builds 11 bytes: channel at 0-3, length at 4, and zeros in 5-10.
            byte[] temp = new byte[11];
            byte[] temp1 = Packet.intToByteArray_Little(this.u32Chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp[4] = this.u8FileLen;
            return temp;
        }

        public static byte[] parseContent(int u32Chn, int u8FileLen) {
            byte[] temp = new byte[11];
            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            // Only the low 8 bits are kept, so 300 is sent as 44.
            temp[4] = (byte) (u8FileLen & 0xff);
            return temp;
        }
    }

    public static class HI_LIVE_VIDEO_PARAM {
        public HI_P2P_S_VIDEO_PARAM video_curr;
        public HI_P2P_S_VIDEO_PARAM video_set;

        public static byte[] parseContent(HI_P2P_S_VIDEO_PARAM video_curr, HI_P2P_S_VIDEO_PARAM video_set) {
            // Two 28-byte video blocks back to back, current first. Each parseContent must return
            // at least 28 bytes.
            byte[] temp = new byte[56];
            byte[] temp1 = video_curr.parseContent();
            byte[] temp2 = video_set.parseContent();
            System.arraycopy(temp1, 0, temp, 0, 28);
            System.arraycopy(temp2, 0, temp, 28, 28);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.video_curr, this.video_set);
        }

        public HI_LIVE_VIDEO_PARAM(byte[] data) {
            // Input under 56 bytes leaves both halves null, so a later parseContent() throws
            // NullPointerException.
            if (data.length >= 56) {
                this.video_curr = new HI_P2P_S_VIDEO_PARAM(data, 0);
                this.video_set = new HI_P2P_S_VIDEO_PARAM(data, 28);
            }
        }

        public HI_LIVE_VIDEO_PARAM(HI_P2P_S_VIDEO_PARAM video_curr,
                                   HI_P2P_S_VIDEO_PARAM video_set) {
            this.video_curr = video_curr;
            this.video_set = video_set;
        }
    }

    public static class HI_S_VideoHeader {
        public int u32Width;                  ///< 视频宽度
        public int u32Height;				  ///< 视频高度

        public HI_S_VideoHeader(byte[] data, int offset) {
            if (data.length >= offset + 8) {
                this.u32Width = Packet.byteArrayToInt_Little(data, offset + 0);
                this.u32Height = Packet.byteArrayToInt_Little(data, offset + 4);
            }
        }

        public static byte[] parseContent(int u32Width, int u32Height) {
            byte[] temp = new byte[8];
            byte[] temp1 = Packet.intToByteArray_Little(u32Width);
            byte[] temp2 = Packet.intToByteArray_Little(u32Height);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.u32Width, this.u32Height);
        }

    }

    /**
     * 音频帧数据头
     */
    public static class HI_S_AudioHeader {
        public int u32Format;          ///< 音频压缩格式

        public HI_S_AudioHeader(byte[] data, int offset) {
            if (data.length >= offset + 4) {
                this.u32Format = Packet.byteArrayToInt_Little(data, offset + 0);
            }
        }

        public static byte[] parseContent(int u32Format) {
            byte[] temp = new byte[4];
            byte[] temp1 = Packet.intToByteArray_Little(u32Format);
            System.arraycopy(temp1, 0, temp, 0, 4);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.u32Format);
        }
    }

    /**
     * 系统头
     */
    public static class HI_S_SysHeader {
        public int u32SysFlag;           ///< 系统头标记
        public HI_S_VideoHeader struVHeader;      ///< 视频帧头信息
        public HI_S_AudioHeader struAHeader;      ///< 音频帧头信息

        /**
         * Builds 16 bytes: flag 0-3, width 4-7, height 8-11, audio format 12-15.
         */
        public static byte[] parseContent(int u32SysFlag, int u32Width, int u32Height, int u32Format) {
            byte[] temp = new byte[16];

            byte[] temp1 = Packet.intToByteArray_Little(u32SysFlag);
            byte[] temp2 = HI_S_VideoHeader.parseContent(u32Width, u32Height);
            byte[] temp3 = HI_S_AudioHeader.parseContent(u32Format);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 8);
            System.arraycopy(temp3, 0, temp, 12, 4);
            return temp;

        }

        public byte[] parseContent() {
            return parseContent(this.u32SysFlag, this.struVHeader.u32Width, this.struVHeader.u32Height, this.struAHeader.u32Format);
        }

        public HI_S_SysHeader(byte[] data, int offset) {

            // Only the flag depends on the full 16 bytes. Both sub-headers are always created and
            // check their own bounds, so they are never null here.
            if (data.length >= offset + 16) {
                this.u32SysFlag = Packet.byteArrayToInt_Little(data, offset + 0);
            }
            this.struVHeader = new HI_S_VideoHeader(data, offset + 4);
            this.struAHeader = new HI_S_AudioHeader(data, offset + 12);
        }
    }

    public static class HI_P2P_WHITE_LIGHT_INFO {
        public int u32Chn;		/* 通道号 */
        public int u32State;   //0:禁用  1:启用
        public byte[] sReserved = new byte[4];

        public HI_P2P_WHITE_LIGHT_INFO(byte[] data) {
            if (data.length >= 8) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u32State = Packet.byteArrayToInt_Little(data, 4);
            }
        }

        public static byte[] parseContent(int u32Chn, int u32State) {
            // Builds 12 bytes: channel, state, then 4 zero bytes. The input constructor needs only
            // the first 8.
            byte[] temp = new byte[12];

            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            byte[] temp2 = Packet.intToByteArray_Little(u32State);

            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            return temp;
        }


    }

    public static class HI_P2P_WHITE_LIGHT_INFO_EXT {

        public int u32Chn;		/* 通道号 */
        public int u32State;    //0:禁用  1:启用
        public byte[] sReserved = new byte[4];

        public static byte[] parseContent(int u32Chn, int u32State) {
            // Same 12-byte layout as HI_P2P_WHITE_LIGHT_INFO.
            byte[] temp = new byte[12];

            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            byte[] temp2 = Packet.intToByteArray_Little(u32State);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            return temp;
        }

        public HI_P2P_WHITE_LIGHT_INFO_EXT(byte[] data) {
            if (data.length >= 8) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u32State = Packet.byteArrayToInt_Little(data, 4);
            }
        }
    }

    public static class HI_P2P_PB_SETPOS_REQ {

        /**
         * Builds a 20-byte request: channel at 0-3, position at 4-7, start time from byte 8, and
         * the zone code at byte 16.
         */
        public static byte[] parseContent(int u32Chn, int u32Pos, byte[] sStartPlayTime) {
            byte[] temp = new byte[20];

            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            byte[] temp2 = Packet.intToByteArray_Little(u32Pos);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            // sStartPlayTime may be at most 12 bytes or arraycopy throws. If it reaches past byte
            // 16, that byte is overwritten by the zone code below.
            System.arraycopy(sStartPlayTime, 0, temp, 8, sStartPlayTime.length);

            //时区 (offset in hundredths of an hour)
            int nTimeZone = 0;
            // The zone code written to byte 16 follows these rules. Whole-hour east offsets send
            // the hour count. Whole-hour west offsets send 24 plus the hours, so UTC itself sends
            // 24, not 0. Half-hour east offsets send 72 plus the hours, and half-hour west offsets
            // send 48 plus the hours. Offsets on a quarter hour, such as +5:45, match no branch
            // and send 0. Only the raw offset is used, so daylight saving never changes the code.
            TimeZone tz = TimeZone.getDefault();
            // Milliseconds become hundredths of an hour: +8:00 is 28,800,000 / 3600 / 10 = 800,
            // +5:30 is 550 and -3:30 is -350.
            int defaultVal = tz.getRawOffset() / 3600 / 10;
            int remainder = defaultVal % 100;
            if (defaultVal > 0 && remainder == 0) {//东区
                // For example, 800 gives 8.
                nTimeZone = defaultVal / 100;
            } else if (defaultVal <= 0 && remainder == 0) {//西区
                // For example, -500 gives 29 and 0 gives 24.
                nTimeZone = (-defaultVal) / 100 + 24;
            } else if (defaultVal > 0 && remainder == 50) {
                // For example, 550 gives 72 + 5 = 77.
                nTimeZone = 72 + (defaultVal / 100) ;
            } else if (defaultVal <= 0 && remainder == -50) {
                // Integer division truncates toward zero, so -350 gives 48 + 3 = 51.
                nTimeZone = 48 + (-defaultVal) / 100;
            }
            temp[16] = (byte) nTimeZone;
            return temp;

        }
    }

    public static class HI_P2P_S_SET_DOWNLOAD {
        int u32Channel;		/* ! < 通道号 */
        byte[] sFileName = new byte[128];		/* ! < 文件名 */

        public static byte[] parseContent(int u32Channel, byte[] sFileName) {
            byte[] temp = new byte[132];

            byte[] temp1 = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp1, 0, temp, 0, 4);
            // sFileName must hold at least 128 bytes or arraycopy throws. Only the first 128 are
            // sent, so the caller supplies any padding or terminating zero.
            System.arraycopy(sFileName, 0, temp, 4, 128);
            return temp;
        }

    }

    public static class HI_P2P_PRESET_STATUS_INFO {
        public int u32Chn;		//通道
        public int u32PresetNum;   //预置点通道
        public byte[] szPresetStatus = new byte[16];  // 布防区状态
        public byte[] sReserved = new byte[4];

        public HI_P2P_PRESET_STATUS_INFO(byte[] data) {
            if (data.length >= 24) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u32PresetNum = Packet.byteArrayToInt_Little(data, 4);
                System.arraycopy(data, 8, this.szPresetStatus, 0, 16);
            }
        }

        public static byte[] parseContent(int u32Chn, int u32PresetNum, byte[] presetStatus) {
            // Builds 28 bytes: channel, preset number, 16 status bytes, and zeros in 24-27.
            // presetStatus needs at least 16 bytes.
            byte[] temp = new byte[28];

            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            byte[] temp2 = Packet.intToByteArray_Little(u32PresetNum);

            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            System.arraycopy(presetStatus, 0, temp, 8, 16);
            return temp;
        }
    }
}
