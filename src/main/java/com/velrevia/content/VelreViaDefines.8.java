package com.velrevia.content;

import android.util.Base64;

import com.velrevia.tools.Packet;

/**
 * Fixed-layout byte images of the structs exchanged with the device. Every multi-byte field is
 * little-endian via Packet, and string slots are zero-padded, so each offset here must match the
 * device's layout exactly.
 */
public class VelreViaDefines {

   /**
    * 24-byte header made of four ints at offsets 0, 4, 8 and 12, then two reserved ints at 16 and
    * 20.
    */
   public static class HI_P2P_S_HEADER {
        int u32Flag;
        int u32Lens;
        int u32Type;
        int s32Status;
        int[] u32Reserved = new int[2];

        public HI_P2P_S_HEADER(byte[] b) {
            // A buffer shorter than 24 bytes is ignored and leaves every field at zero.
            if (b.length >= 24) {
                this.u32Flag = Packet.byteArrayToInt_Little(b, 0);
                this.u32Lens = Packet.byteArrayToInt_Little(b, 4);
                this.u32Type = Packet.byteArrayToInt_Little(b, 8);
                this.s32Status = Packet.byteArrayToInt_Little(b, 12);
                for (int i = 0; i < 2; i++) {
                    this.u32Reserved[i] = Packet.byteArrayToInt_Little(b, i * 4 + 16);
                }
            }
        }

        public HI_P2P_S_HEADER() {
        }

        public byte[] parseContent() {
            byte[] b = new byte[24];
            byte[] b_u32Flag = Packet.intToByteArray_Little(u32Flag);
            byte[] b_u32Lens = Packet.intToByteArray_Little(u32Lens);
            byte[] b_u32Type = Packet.intToByteArray_Little(u32Type);
            byte[] b_s32Status = Packet.intToByteArray_Little(s32Status);
            System.arraycopy(b_u32Flag, 0, b, 0, 4);
            System.arraycopy(b_u32Lens, 0, b, 4, 4);
            System.arraycopy(b_u32Type, 0, b, 8, 4);
            System.arraycopy(b_s32Status, 0, b, 12, 4);
            for (int i = 0; i < 2; i++) {
                byte[] b_u32ReservedNew= Packet.intToByteArray_Little(u32Reserved[i]);
                System.arraycopy(b_u32ReservedNew, 0, b, i * 4 + 16, 4);
            }
            return b;
        }

        /**
         * Must stay equal to the byte count that parseContent writes, because HI_P2P_CMD uses it
         * for its offsets.
         */
        public static int sizeof()
        {
            return 24;
        }
    }

    /**
     * 1024-byte command made of the 24-byte header followed by a 1000-byte payload.
     */
    public static class HI_P2P_CMD {
        HI_P2P_S_HEADER sHead = new HI_P2P_S_HEADER();
        byte[] CmdBuf = new byte[1000];

        public HI_P2P_CMD(byte[] b) {
            // The input must hold the whole 24 + 1000 = 1024 bytes. Anything shorter keeps an
            // all-zero header and payload.
            if (b.length >= 1024) {
                sHead = new HI_P2P_S_HEADER(b);
                System.arraycopy(b, 24, CmdBuf, 0, 1000);
            }
        }

        public HI_P2P_CMD() {
        }

        public byte[] parseContent() {
            byte[] b = new byte[HI_P2P_S_HEADER.sizeof() + 1000];
            byte[] b_sHead = sHead.parseContent();
            System.arraycopy(b_sHead, 0, b, 0, HI_P2P_S_HEADER.sizeof());
            System.arraycopy(CmdBuf, 0, b, HI_P2P_S_HEADER.sizeof(), 1000);
            return b;

        }
    }

    public static class HI_P2P_LOGIN_INFO {
        int u32LoginLevel;

        /**
         * The result is 4 bytes of level followed by Base64("user:pwd"), trimmed to its used
         * length. For example, a 9-byte "user:pwd" encodes to 12 bytes, so 16 bytes are returned.
         */
        public static byte[] parseContent(int u32LoginLevel, String user, String pwd) {
            byte[] b = new byte[1000];
            String loginInfo = user + ":" + pwd;

            byte[] b_u32LoginLevel = Packet.intToByteArray_Little(u32LoginLevel);

            System.arraycopy(b_u32LoginLevel, 0, b, 0, 4);

            // When the joined string exceeds 512 bytes, the untrimmed 1000-byte buffer comes back
            // holding only the level.
            if (loginInfo.getBytes().length > 512) {
                return b;
            }

            // "user:pwd" is sent Base64 encoded
            byte[] infoBase64 = Base64.encode(loginInfo.getBytes(), Base64.NO_WRAP);
            if (infoBase64.length > 1000) {
                return b;
            }

            System.arraycopy(infoBase64, 0, b, 4, infoBase64.length);

            byte[] loginInfoBase64 = new byte[4 + infoBase64.length];
            System.arraycopy(b, 0, loginInfoBase64, 0, 4 + infoBase64.length);

            return loginInfoBase64;
        }
    }

    /**
     * 514 bytes made of a 512-byte UUID slot and a 16-bit port at offset 512.
     */
    public static class HI_P2P_S_SEATTR {
        public HI_P2P_S_SEATTR(byte[] b) {
            if (b.length >= 514) {
                System.arraycopy(b, 0, this.strUUID, 0, 512);
                this.u16Port = Packet.byteArrayToShort_Little(b, 512);
            }
        }

        public byte[] strUUID = new byte[512];
        public short u16Port;

        public static byte[] parseContent(String strUUID, short u16Port) {
            if(null == strUUID)
                return null;

            // A UUID longer than 512 bytes makes the arraycopy below throw instead of being cut
            // short.
            byte[] b = new byte[514];
            if (strUUID != null) {
                byte[] b_strUUID = strUUID.getBytes();
                System.arraycopy(b_strUUID, 0, b, 0, b_strUUID.length);
            }

            byte[] b_u16Port = Packet.shortToByteArray_Little(u16Port);
            System.arraycopy(b_u16Port,0,b,512,2);

            return b;
        }
    }

    /**
     * 516 bytes made of a 512-byte server string and a 32-bit share value at offset 512.
     */
    public static class HI_P2P_S_DOC {
        public HI_P2P_S_DOC(byte[] b) {
            if (b.length >= 516) {
                System.arraycopy(b, 0, this.strSvr, 0, 512);
                this.u32Share = Packet.byteArrayToInt_Little(b, 512);
            }
        }

        public static byte[] parseContent(String strSvr, int u32Share) {
            if(null == strSvr)
                return null;

            byte[] b = new byte[516];

            // The text is encoded with the platform default charset, and more than 512 bytes makes
            // the copy throw.
            byte[] b_strSvr = strSvr.getBytes();
            byte[] b_u32Share = Packet.intToByteArray_Little(u32Share);

            System.arraycopy(b_strSvr, 0, b, 0, b_strSvr.length);
            System.arraycopy(b_u32Share, 0, b, 512, 4);

            return b;
        }

        byte[] strSvr = new byte[512];
        int u32Share;
    }

    /**
     * 8 bytes holding two ints. A buffer shorter than 8 bytes leaves both fields at zero.
     */
    public static class HI_P2P_S_SESTAT {
        public HI_P2P_S_SESTAT(byte[] b) {
            if (b.length >= 8) {
                this.u32Flag = Packet.byteArrayToInt_Little(b, 0);
                this.u32ConnTime = Packet.byteArrayToInt_Little(b, 4);
            }
        }

        public HI_P2P_S_SESTAT(){

        }

        public static byte[] parseContent(int u32Flag, int u32ConnTime) {
            byte[] b = new byte[8];

            byte[] b_u32Flag = Packet.intToByteArray_Little(u32Flag);
            byte[] b_u32ConnTime = Packet.intToByteArray_Little(u32ConnTime);

            System.arraycopy(b_u32Flag, 0, b, 0, 4);
            System.arraycopy(b_u32ConnTime, 0, b, 4, 4);

            return b;
        }

        public int u32Flag;
        public int u32ConnTime;
    }

    /**
     * 20 bytes made of a 4-byte type and a 16-byte version slot. A version longer than 16 bytes
     * makes the copy throw.
     */
    public static class HI_P2P_S_SDKINFO {
        int u32Type;
        byte[] strVersion = new byte[16];

        public static byte[] parseContent(int u32Type, String strVersion) {
            if(null == strVersion)
                return null;

            byte[] b = new byte[20];

            byte[] b_u32Type = Packet.intToByteArray_Little(u32Type);
            byte[] b_strVersion = strVersion.getBytes();

            System.arraycopy(b_u32Type, 0, b, 0, 4);
            System.arraycopy(b_strVersion, 0, b, 4, b_strVersion.length);

            return b;
        }
    }

    /**
     * Two 132-byte HI_P2P_S_AUTH images placed back to back. Either array shorter than 132 bytes
     * makes arraycopy throw.
     */
    public static class HI_P2P_SET_AUTH {
        HI_P2P_S_AUTH sOldUser;
        HI_P2P_S_AUTH sNewUser;

        public static byte[] parseContent (byte[] sOldUser, byte[] sNewUser) {
            byte[] b = new byte[264];
            System.arraycopy(sOldUser, 0, b, 0, 132);
            System.arraycopy(sNewUser, 0, b, 132, 132);
            return b;
        }
    }

    /**
     * 132 bytes made of a 64-byte Base64 name, a 64-byte Base64 password and a 4-byte level at
     * offset 128.
     */
    public static class HI_P2P_S_AUTH {
        public byte[] u8UserName = new byte[64];
        public byte[] u8Password = new byte[64];
        public int u32UserLevel;

        public static byte[] parseContent(int u32UserLevel, String u8UserName, String u8Password) {
            if(u8UserName == null) return null;
            if(u8Password == null) return null;

            byte[] b = new byte[132];

            // Base64 of 48 bytes is exactly 64 characters, so a name or password of up to 48 bytes
            // fits its slot without spilling into the next field.
            byte[] u8UserNameBase64 = Base64.encode(u8UserName.getBytes(), Base64.NO_WRAP);
            byte[] u8PasswordBase64 = Base64.encode(u8Password.getBytes(), Base64.NO_WRAP);

            byte[] b_u32UserLevel = Packet.intToByteArray_Little(u32UserLevel);

            System.arraycopy(u8UserNameBase64, 0, b, 0, u8UserNameBase64.length);
            System.arraycopy(u8PasswordBase64, 0, b, 64, u8PasswordBase64.length);
            // This write comes last, so it overwrites anything that spilled past offset 128.
            System.arraycopy(b_u32UserLevel, 0, b, 128, 4);

            return b;
        }
    }

    public static class HI_P2P_SET_AUTH_EXT {
        HI_P2P_S_AUTH_EXT sNewUser;

        /**
         * The argument must be at least 688 bytes, normally the output of
         * HI_P2P_S_AUTH_EXT.parseContent.
         */
        public static byte[] parseContent (byte[] sNewUser) {
            byte[] b = new byte[688];
            System.arraycopy(sNewUser, 0, b, 0, 688);
            return b;
        }
    }

    /**
     * 688 bytes made of a 342-byte Base64 name, a 342-byte Base64 password and a 4-byte level at
     * offset 684.
     */
    public static class HI_P2P_S_AUTH_EXT {
        public byte[] u8UserName = new byte[342];
        public byte[] u8Password = new byte[342];
        public int u32UserLevel;

        public static byte[] parseContent (int u32UserLevel, String u8UserName, String u8Password) {
            if(u8UserName == null) return null;
            if(u8Password == null) return null;

            byte[] b = new byte[688];

            // Base64 of 255 bytes is 340 characters, while 256 bytes gives 344. So only inputs of
            // up to 255 bytes fit a 342-byte slot.
            byte[] u8UserNameBase64 = Base64.encode(u8UserName.getBytes(), Base64.NO_WRAP);
            byte[] u8PasswordBase64 = Base64.encode(u8Password.getBytes(), Base64.NO_WRAP);
            byte[] b_u32UserLevel = Packet.intToByteArray_Little(u32UserLevel);

            System.arraycopy(u8UserNameBase64, 0, b, 0, u8UserNameBase64.length);
            System.arraycopy(u8PasswordBase64, 0, b, 342, u8PasswordBase64.length);
            System.arraycopy(b_u32UserLevel,0,b,684,4);

            return b;
        }
    }

    /**
     * 688 bytes made of a 4-byte level, a 342-byte name at offset 4 and a 342-byte password at
     * offset 346, since 346 + 342 = 688. The caller supplies both byte arrays already prepared.
     */
    public static class HI_P2P_ENCRIPT_LONGIN_INFO {
        public int u32LoginLevel;
        public byte[] u8UserName = new byte[342];
        public byte[] u8Password = new byte[342];

        public static byte[] parseContent(int u32LoginLevel, byte[] u8UserName, byte[] u8Password) {
            byte[] data = new byte[688];
            byte[] b_u32LoginLevel = Packet.intToByteArray_Little(u32LoginLevel);

            System.arraycopy(b_u32LoginLevel, 0, data, 0, 4);
            System.arraycopy(u8UserName, 0, data, 4, u8UserName.length);
            // A password longer than 342 bytes makes arraycopy throw. A name longer than 342 bytes
            // runs into the password slot, which is then overwritten here.
            System.arraycopy(u8Password, 0, data, 346, u8Password.length);

            return data;
        }
    }

    public static class HI_P2P_ENCRIPT_LOGIN_RESP {
        public int s32Result;
        public int u32DeviceType;
        public int u32NetMode;
        public int u32SyncTime;

        /**
         * Only the first 16 bytes are read. Any buffer shorter than 48 bytes leaves all four
         * fields at zero.
         */
        public HI_P2P_ENCRIPT_LOGIN_RESP(byte[] data) {
            if (data.length >= 48) {
                this.s32Result = Packet.byteArrayToInt_Little(data, 0);
                this.u32DeviceType = Packet.byteArrayToInt_Little(data, 4);
                this.u32NetMode = Packet.byteArrayToInt_Little(data, 8);
                this.u32SyncTime = Packet.byteArrayToInt_Little(data, 12);
            }
        }
    }

    /**
     * 20 bytes made of four ints and 4 reserved bytes that stay zero.
     */
    public static class HI_P2P_S_LIVE_REQ {
        int u32Channel;
        int u32Stream;
        int u32Quality;
        int u32Type;
        byte[] sReserved = new byte[4];

        public static byte[] parseContent(int u32Channel, int u32Stream, int u32Quality, int u32Type) {
            byte[] data = new byte[20];
            byte[] buf1 = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(u32Stream);
            System.arraycopy(buf2, 0, data, 4, 4);
            byte[] buf3 = Packet.intToByteArray_Little(u32Quality);
            System.arraycopy(buf3, 0, data, 8, 4);
            byte[] buf4 = Packet.intToByteArray_Little(u32Type);
            System.arraycopy(buf4, 0, data, 12, 4);
            return data;
        }
    }

    public static class HI_P2P_S_TALK_REQ {
        int u32AudioType;
        int u32Channel;
        public static byte[] parseContent(int u32AudioType, int u32Channel) {
            byte[] data = new byte[8];
            byte[] buf1 = Packet.intToByteArray_Little(u32AudioType);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(buf2, 0, data, 4, 4);
            return data;
        }
    }

    /**
     * 16-byte frame header holding flag, length, PTS and frame type.
     */
    public static class HI_P2P_S_AVFrame {
        public HI_P2P_S_AVFrame(byte[] b) {
            if (b.length >= 16) {
                this.u32AVFrameFlag = Packet.byteArrayToInt_Little(b, 0);
                this.u32AVFrameLen = Packet.byteArrayToInt_Little(b, 4);
                this.u32AVFramePTS = Packet.byteArrayToInt_Little(b, 8);
                this.u32VFrameType = Packet.byteArrayToInt_Little(b, 12);
            }
        }

        public HI_P2P_S_AVFrame(){

        }

        /**
         * Same layout as the byte constructor, which lets one instance be refilled for each frame.
         * Keep the two methods in step.
         */
        public void setData(byte[] b) {
            if (b.length >= 16) {
                this.u32AVFrameFlag = Packet.byteArrayToInt_Little(b, 0);
                this.u32AVFrameLen = Packet.byteArrayToInt_Little(b, 4);
                this.u32AVFramePTS = Packet.byteArrayToInt_Little(b, 8);
                this.u32VFrameType = Packet.byteArrayToInt_Little(b, 12);
            }
        }

        public static byte[] parseContent(int u32AVFrameFlag,int u32AVFrameLen,int u32AVFramePTS,int u32VFrameType) {
            byte[] data = new byte[16];
            byte[] buf1 = Packet.intToByteArray_Little(u32AVFrameFlag);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(u32AVFrameLen);
            System.arraycopy(buf2, 0, data, 4, 4);
            byte[] buf3 = Packet.intToByteArray_Little(u32AVFramePTS);
            System.arraycopy(buf3, 0, data, 8, 4);
            byte[] buf4 = Packet.intToByteArray_Little(u32VFrameType);
            System.arraycopy(buf4, 0, data, 12, 4);
            return data;
        }

        public static int sizeof(){
            return 16;
        }

        public int u32AVFrameFlag;
        public int u32AVFrameLen;
        public int u32AVFramePTS;
        public int u32VFrameType;
    }


    /**
     * The buffer is 16 bytes, but only three ints are written, so bytes 12 to 15 stay zero.
     */
    public static class HI_P2P_AUDIOFILE_FIFO {
        public int currlen;
        public int flag;
        public int total; 
        public static byte[] parseContent(int currlen, int flag, int total) {
            byte[] data = new byte[16];
            byte[] buf1 = Packet.intToByteArray_Little(currlen);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(flag);
            System.arraycopy(buf2, 0, data, 4, 4);
            byte[] buf3 = Packet.intToByteArray_Little(total);
            System.arraycopy(buf3, 0, data, 8, 4);
            return data;
        }
    }

    /**
     * 20-byte frame header: the 16-byte HI_P2P_S_AVFrame layout plus a start/end flag at offset
     * 16.
     */
    public static class HI_S_AVFrame_New {
        public HI_S_AVFrame_New(byte[] b) {
            if (b.length >= 20) {
                this.u32AVFrameFlag = Packet.byteArrayToInt_Little(b, 0);
                this.u32AVFrameLen = Packet.byteArrayToInt_Little(b, 4);
                this.u32AVFramePTS = Packet.byteArrayToInt_Little(b, 8);
                this.u32VFrameType = Packet.byteArrayToInt_Little(b, 12);
                this.u32AVStartEndFlag = Packet.byteArrayToInt_Little(b, 16);
            }
        }

        public HI_S_AVFrame_New(){

        }

        /**
         * Same layout as the byte constructor. Keep the two methods in step.
         */
        public void setData(byte[] b) {
            if (b.length >= 20) {
                this.u32AVFrameFlag = Packet.byteArrayToInt_Little(b, 0);
                this.u32AVFrameLen = Packet.byteArrayToInt_Little(b, 4);
                this.u32AVFramePTS = Packet.byteArrayToInt_Little(b, 8);
                this.u32VFrameType = Packet.byteArrayToInt_Little(b, 12);
                this.u32AVStartEndFlag = Packet.byteArrayToInt_Little(b, 16);
            }
        }

        public static byte[] parseContent(int u32AVFrameFlag,int u32AVFrameLen,int u32AVFramePTS,int u32VFrameType,int u32AVStartEndFlag)
        {
            byte[] data = new byte[20];
            byte[] buf1 = Packet.intToByteArray_Little(u32AVFrameFlag);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(u32AVFrameLen);
            System.arraycopy(buf2, 0, data, 4, 4);
            byte[] buf3 = Packet.intToByteArray_Little(u32AVFramePTS);
            System.arraycopy(buf3, 0, data, 8, 4);
            byte[] buf4 = Packet.intToByteArray_Little(u32VFrameType);
            System.arraycopy(buf4, 0, data, 12, 4);
            byte[] buf5 = Packet.intToByteArray_Little(u32AVStartEndFlag);
            System.arraycopy(buf5, 0, data, 16, 4);
            return data;
        }

        public static int sizeof(){
            return 36;
        }

        public int u32AVFrameFlag;
        public int u32AVFrameLen;
        public int u32AVFramePTS;
        public int u32VFrameType;
        public int u32AVStartEndFlag;
    }


    public static class HI_P2P_S_LIVE_RESP {
        int u32Stream;
        int u32AudioType;
        int u32VideoWidth;
        int u32VideoHeight;
    }

    /**
     * 16 bytes made of three ints at 0, 4 and 8, then two 16-bit values at 12 and 14.
     */
    public static class HI_P2P_S_PTZ_CTRL {
        int u32Channel;
        int u32Ctrl;
        int u32Mode;
        short u16Speed;
        short u32TurnTime;

        public static byte[] parseContent(int u32Channel, int u32Ctrl, int u32Mode, short u16Speed, short u32TurnTime) {
            byte[] data = new byte[16];

            byte[] buf1 = Packet.intToByteArray_Little(u32Channel);
            byte[] buf2 = Packet.intToByteArray_Little(u32Ctrl);
            byte[] buf3 = Packet.intToByteArray_Little(u32Mode);

            byte[] buf4 = Packet.shortToByteArray_Little(u16Speed);
            byte[] buf5 = Packet.shortToByteArray_Little(u32TurnTime);

            System.arraycopy(buf1, 0, data, 0, 4);
            System.arraycopy(buf2, 0, data, 4, 4);
            System.arraycopy(buf3, 0, data, 8, 4);
            System.arraycopy(buf4, 0, data, 12, 2);
            System.arraycopy(buf5, 0, data, 14, 2);

            return data;
        }
    }
}
