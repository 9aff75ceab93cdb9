package com.velrevia.content;
import com.velrevia.tools.Packet;
import java.util.Arrays;

public class VelreViaDefines {

    public static final int HI_P2P_GET_DEV_INFO_EXT = 0x4117;
    /**查询该设备的UUID和CrcKey   cmdParm 0结构体为HI_P2P_GET_UUID_CRCKEY*/
    public static final int HI_P2P_GET_UUID_CRCKEY = 0x413C;


    public static class HI_P2P_GET_UUID_CRCKEY {
        public byte szUID[] = new byte[32]; /* UUID 值 */
        public byte szCrcKet[] = new byte[128]; /* CrcKey 值 */
        public HI_P2P_GET_UUID_CRCKEY(byte[] obj){
            // Needs 160 bytes: UID in bytes 0 to 31, CrcKey in 32 to 159. Shorter input leaves
            // both arrays all zero.
            if (obj.length >= 32 + 128){
                System.arraycopy(obj, 0, this.szUID, 0, 32);

                System.arraycopy(obj, 32, this.szCrcKet, 0, 128);
            }
        }
    }


    public static class HI_P2P_GET_DEV_INFO_EXT {
        public byte strCableMAC[] = new byte[32];//MAC
        public byte strWifiMAC[] = new byte[32];//wifiMAC
        public byte aszSystemSoftVersion[] = new byte[64];
        public byte strHardVer[] = new byte[32];
        public byte aszSystemName[] = new byte[40];
        public byte aszSystemModel[] = new byte[40];
        public byte aszStartDate[] = new byte[40];
        public byte aszWebVersion[] = new byte[64];
        public int u32Channel;
        public int u32NetType; /*0:DHCP,1:STATIC*/
        public int sUserNum;
        public int s32SDStatus;     /* 0:No SDcard, 1:readable only, 2: Readable/Writable, 0xff: Uninit*/
        public int s32SDFreeSpace;  /* byte e.g. SD card has 1024*1024 KB space, it displays 1024*1024 KB */
        public int s32SDTotalSpace; /* byte e.g. SD card has 1024*1024 KB space, it displays 1024*1024 KB */
        public byte[] sReserved = new byte[8];

        public HI_P2P_GET_DEV_INFO_EXT(byte[] buffer){
            // Fields arrive in wire order, not declaration order: channel, cable MAC, Wi-Fi MAC,
            // net type, software version, hardware version, system name, user count, model, start
            // date, SD status, free space, total space, reserved. The reads cover bytes 0 to 311,
            // yet the check demands 376. A shorter buffer leaves every field at its default.
            // aszWebVersion is not filled here.
            if (buffer.length >= 376){
                this.u32Channel = Packet.byteArrayToInt_Little(buffer, 0);

                System.arraycopy(buffer, 4, this.strCableMAC, 0, 32);

                System.arraycopy(buffer, 4+32, this.strWifiMAC, 0, 32);

                this.u32NetType = Packet.byteArrayToInt_Little(buffer, 4+32+32);

                System.arraycopy(buffer, 4+32+32+4, this.aszSystemSoftVersion, 0, 64);

                System.arraycopy(buffer, 4+32+32+4+64, this.strHardVer, 0, 32);

                System.arraycopy(buffer, 4+32+32+4+64+32, this.aszSystemName, 0, 40);

                // User count sits between system name and model, at offset 208. Model follows at
                // 212 and start date at 252.
                this.sUserNum = Packet.byteArrayToInt_Little(buffer, 4+32+32+4+64+32+40);

                System.arraycopy(buffer, 4+32+32+4+64+32+40+4, this.aszSystemModel, 0, 40);

                System.arraycopy(buffer, 4+32+32+4+64+32+40+4+40, this.aszStartDate, 0, 40);

                // SD status is at offset 292. Free space follows at 296, total space at 300 and
                // the reserved bytes at 304 to 311.
                this.s32SDStatus = Packet.byteArrayToInt_Little(buffer, 4+32+32+4+64+32+40+4+40+40);

                this.s32SDFreeSpace = Packet.byteArrayToInt_Little(buffer, 4+32+32+4+64+32+40+4+40+40+4);

                this.s32SDTotalSpace = Packet.byteArrayToInt_Little(buffer, 4+32+32+4+64+32+40+4+40+40+4+4);

                System.arraycopy(buffer, 4+32+32+4+64+32+40+4+40+40+4+4+4, this.sReserved, 0, 8);
            }
        }
    }

    public static class HI_P2P_S_INFRARED {
        public int u32Channel; /* 通道号 */   //长度4
        public int u32State; /* 0:自动,1:手动 */   //长度4
        //长度8
        public HI_P2P_S_INFRARED(byte[] obj){
            // Needs 8 bytes: channel at 0, state at 4. Shorter input leaves both at 0.
            if (obj.length >= 8){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);
                this.u32State = Packet.byteArrayToInt_Little(obj, 4);
            }
        }

        /**
         * Encodes without an instance, using the same 8-byte layout that the constructor reads and
         * the instance parseContent writes.
         */
        public static byte[] parseContent(int u32Channel, int u32State) {
            byte[] nByteArray = new byte[8];
            // Only the first 4 bytes of each helper result are copied, so the helper must return
            // at least 4.
            byte[] u32ChannelByte = Packet.intToByteArray_Little(u32Channel);
            byte[] u32StateByte = Packet.intToByteArray_Little(u32State);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(u32StateByte, 0, nByteArray, 4,
                    4);
            return nByteArray;
        }

        public byte[] parseContent() {
            byte[] nByteArray = new byte[8];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32StateByte = Packet.intToByteArray_Little(this.u32State);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(u32StateByte, 0, nByteArray, 4,
                    4);
            return nByteArray;
        }

    }

    public static class HI_P2P_EVENT {
        public int u32Channel; /* 通道号 */   //长度4
        public int u32Time;
        public int u32Event;
        public byte sType[] = new byte[16];	   //长度16
        public byte[] sReserved = new byte[16];   //长度16

        public HI_P2P_EVENT(byte[] obj){
            // Needs only 28 bytes: channel at 0, time at 4, event at 8, type at 12 to 27.
            // sReserved is never read and stays zero.
            if (obj.length >= 4 + 4 + 4 + 16){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);
                this.u32Time = Packet.byteArrayToInt_Little(obj, 4);
                this.u32Event = Packet.byteArrayToInt_Little(obj, 8);
                System.arraycopy(obj, 12, this.sType, 0, 16);

            }
        }

    }

    public static class HI_P2P_FUNCTION {
        public byte[] s32Function = new byte[32]; /* 0:无PTZ， 1:有PTZ , 第0~31功能位表示该功能是否支持，第32~63功能位表示该功能是否开关*/

        public HI_P2P_FUNCTION(byte[] obj){
            // The 32 bytes are copied raw; no bits are decoded here. Shorter input leaves them all
            // zero.
            if (obj.length >= 32){
                System.arraycopy(obj, 0, this.s32Function, 0, 32);

            }
        }

    }

    public static class HI_P2P_S_FTP_PARAM_EXT_NEWPWD255_EXT {
        public int u32Channel; /* 通道号 */
        public byte[] strSvr = new byte[64]; /* FTP地址     Size:64 */
        public int u32Port; /* 端口 */
        public int u32Mode; /* FTP模式	0被动,1主动 */
        public byte[] strUsernm = new byte[128]; /* 用户名 */
        public byte[] strPasswd = new byte[256]; /* 密码 */
        public byte[] strFilePath = new byte[256]; /* 路径 */
        public int u32CreatePath; /* 是否自动创建路径 */
        public int u32Check;/* Bit值:0-7, 0 设置FTP参数,1 测试FTP参数,其它保留 */
        public byte[] strReserved = new byte[8];

        public HI_P2P_S_FTP_PARAM_EXT_NEWPWD255_EXT(byte[] obj){
            // 732 bytes. Offsets: server 4, port 68, mode 72, user name 76, password 204, path
            // 460, create flag 716, check 720, reserved 724. Shorter input leaves all fields at
            // their defaults.
            if (obj.length >= 4 + 64 + 4 + 4 + 128 + 256 + 256 + 4 + 4 + 8){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);

                System.arraycopy(obj, 4, this.strSvr, 0, 64);

                this.u32Port = Packet.byteArrayToInt_Little(obj, 4+64);

                this.u32Mode = Packet.byteArrayToInt_Little(obj, 4+64+4);

                System.arraycopy(obj, 4+64+4+4, this.strUsernm, 0, 128);

                System.arraycopy(obj, 4+64+4+4+128, this.strPasswd, 0, 256);

                System.arraycopy(obj, 4+64+4+4+128+256, this.strFilePath, 0, 256);

                this.u32CreatePath = Packet.byteArrayToInt_Little(obj, 4+64+4+4+128+256+256);

                this.u32Check = Packet.byteArrayToInt_Little(obj, 4+64+4+4+128+256+256+4);

                System.arraycopy(obj, 4+64+4+4+128+256+256+4+4, this.strReserved, 0, 8);

            }
        }

        /**
         * Uses the same 732-byte layout and offsets as the constructor. Both must change together.
         */
        public byte[] parseContent() {
            byte[] nByteArray = new byte[4 + 64 + 4 + 4 + 128 + 256 + 256 + 4 + 4 + 8];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32PortByte = Packet.intToByteArray_Little(this.u32Port);
            byte[] u32ModeByte = Packet.intToByteArray_Little(this.u32Mode);
            byte[] u32CreatePathByte = Packet.intToByteArray_Little(this.u32CreatePath);
            byte[] u32CheckByte = Packet.intToByteArray_Little(this.u32Check);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(this.strSvr, 0, nByteArray, 4, 64);
            System.arraycopy(u32PortByte, 0, nByteArray, 4+64,
                    4);
            System.arraycopy(u32ModeByte, 0, nByteArray, 4+64+4,
                    4);
            System.arraycopy(this.strUsernm, 0, nByteArray, 4+64+4+4, 128);
            System.arraycopy(this.strPasswd, 0, nByteArray, 4+64+4+4+128, 256);

            System.arraycopy(this.strFilePath, 0, nByteArray, 4+64+4+4+128+256, 256);
            System.arraycopy(u32CreatePathByte, 0, nByteArray, 4+64+4+4+128+256+256,
                    4);
            System.arraycopy(u32CheckByte, 0, nByteArray, 4+64+4+4+128+256+256 + 4,
                    4);
            System.arraycopy(this.strReserved, 0, nByteArray, 4+64+4+4+128+256+256 + 4 + 4, 8);

            return nByteArray;
        }



        /**
         * Zero-fills before copying so a shorter value leaves no tail of the old one. The text is
         * encoded with the platform default charset and cut by bytes. A value of 64 bytes or more
         * fills the field with no terminating zero and may split a multibyte character. Null
         * leaves the field unchanged; an empty string clears it.
         */
        public void setStrSvr(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSvr, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strSvr, 0, len);
            }
        }



        /**
         * Same rules as setStrSvr, with a 128-byte limit.
         */
        public void setStrUsernm(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strUsernm, (byte) 0);
                int len = byteInfo.length <= 128 ? byteInfo.length : 128;
                System.arraycopy(byteInfo, 0, this.strUsernm, 0, len);
            }
        }


        /**
         * Same rules as setStrSvr, with a 256-byte limit.
         */
        public void setStrPasswd(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strPasswd, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strPasswd, 0, len);
            }
        }


        /**
         * Same rules as setStrSvr, with a 256-byte limit.
         */
        public void setStrFilePath(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strFilePath, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strFilePath, 0, len);
            }
        }
    }

    public static class HI_P2P_S_FTP_PARAM_EXT {
        public int u32Channel; /* 通道号 */
        public byte[] strSvr = new byte[64]; /* FTP地址     Size:64 */
        public int u32Port; /* 端口 */
        public int u32Mode; /* FTP模式	0被动,1主动 */
        public byte[] strUsernm = new byte[64]; /* 用户名 */
        public byte[] strPasswd = new byte[64]; /* 密码 */
        public byte[] strFilePath = new byte[256]; /* 路径 */
        public int u32CreatePath; /* 是否自动创建路径 */
        public int u32Check;/* Bit值:0-7, 0 设置FTP参数,1 测试FTP参数,其它保留 */
        public byte[] strReserved = new byte[8];	///< 保留: 8字节

        public HI_P2P_S_FTP_PARAM_EXT(byte[] obj){
            // 476 bytes. User name and password shrink to 64 bytes each, so password moves to 140,
            // path to 204, create flag to 460, check to 464 and reserved to 468.
            if (obj.length >= 4 + 64 + 4 + 4 + 64 + 64 + 256 + 4 + 4 + 8){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);

                System.arraycopy(obj, 4, this.strSvr, 0, 64);

                this.u32Port = Packet.byteArrayToInt_Little(obj, 4+64);

                this.u32Mode = Packet.byteArrayToInt_Little(obj, 4+64+4);

                System.arraycopy(obj, 4+64+4+4, this.strUsernm, 0, 64);

                System.arraycopy(obj, 4+64+4+4+64, this.strPasswd, 0, 64);

                System.arraycopy(obj, 4+64+4+4+64+64, this.strFilePath, 0, 256);

                this.u32CreatePath = Packet.byteArrayToInt_Little(obj, 4+64+4+4+64+64+256);

                this.u32Check = Packet.byteArrayToInt_Little(obj, 4+64+4+4+64+64+256+4);

                System.arraycopy(obj, 4+64+4+4+64+64+256+4+4, this.strReserved, 0, 8);

            }
        }

        public byte[] parseContent() {
            byte[] nByteArray = new byte[4 + 64 + 4 + 4 + 64 + 64 + 256 + 4 + 4 + 8];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32PortByte = Packet.intToByteArray_Little(this.u32Port);
            byte[] u32ModeByte = Packet.intToByteArray_Little(this.u32Mode);
            byte[] u32CreatePathByte = Packet.intToByteArray_Little(this.u32CreatePath);
            byte[] u32CheckByte = Packet.intToByteArray_Little(this.u32Check);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(this.strSvr, 0, nByteArray, 4, 64);
            System.arraycopy(u32PortByte, 0, nByteArray, 4+64,
                    4);
            System.arraycopy(u32ModeByte, 0, nByteArray, 4+64+4,
                    4);
            System.arraycopy(this.strUsernm, 0, nByteArray, 4+64+4+4, 64);
            System.arraycopy(this.strPasswd, 0, nByteArray, 4+64+4+4+64, 64);
            System.arraycopy(this.strFilePath, 0, nByteArray, 4+64+4+4+64+64, 256);
            System.arraycopy(u32CreatePathByte, 0, nByteArray, 4+64+4+4+64+64+256,
                    4);
            System.arraycopy(u32CheckByte, 0, nByteArray, 4+64+4+4+64+64+256 + 4,
                    4);
            System.arraycopy(this.strReserved, 0, nByteArray, 4+64+4+4+64+64+256 + 4 + 4, 8);

            return nByteArray;
        }



        /**
         * Same rules as the 255-password variant's setStrSvr: zero-fill first, cut at 64 bytes,
         * null ignored.
         */
        public void setStrSvr(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSvr, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strSvr, 0, len);
            }
        }



        /**
         * User name is limited to 64 bytes here, not 128.
         */
        public void setStrUsernm(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strUsernm, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strUsernm, 0, len);
            }
        }


        /**
         * Password is limited to 64 bytes here, not 256.
         */
        public void setStrPasswd(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strPasswd, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strPasswd, 0, len);
            }
        }


        public void setStrFilePath(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strFilePath, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strFilePath, 0, len);
            }
        }
    }


    public static class HI_P2P_S_FTP_PARAM {
        public int u32Channel; /* 通道号 */
        public byte[] strSvr = new byte[64]; /* FTP地址     Size:64 */
        public int u32Port; /* 端口 */
        public byte[] strUsernm = new byte[64]; /* 用户名 */
        public byte[] strPasswd = new byte[64]; /* 密码 */
        public byte[] strFilePath = new byte[256]; /* 路径 */
        public HI_P2P_S_FTP_PARAM(byte[] obj){
            // 456 bytes. There is no mode, create flag, check or reserved field, so user name
            // starts at 72, password at 136 and path at 200.
            if (obj.length >= 4  + 64 + 4 +64 + 64 + 256){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);


                System.arraycopy(obj, 4, this.strSvr, 0, 64);

                this.u32Port = Packet.byteArrayToInt_Little(obj, 4+64);


                System.arraycopy(obj, 4+64+4, this.strUsernm, 0, 64);


                System.arraycopy(obj, 4+64+4+64, this.strPasswd, 0, 64);


                System.arraycopy(obj, 4+64+4+64+64, this.strFilePath, 0, 256);

            }
        }

        public byte[] parseContent() {
            byte[] nByteArray = new byte[4  + 64 + 4 +64 + 64 + 256];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32PortByte = Packet.intToByteArray_Little(this.u32Port);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(this.strSvr, 0, nByteArray, 4, 64);
            System.arraycopy(u32PortByte, 0, nByteArray, 4+64,
                    4);

            System.arraycopy(this.strUsernm, 0, nByteArray, 4+64+4, 64);
            System.arraycopy(this.strPasswd, 0, nByteArray, 4+64+4+64, 64);
            System.arraycopy(this.strFilePath, 0, nByteArray, 4+64+4+64+64, 256);

            return nByteArray;
        }

        /**
         * Zero-fills, then copies at most 64 bytes; null leaves the field unchanged.
         */
        public void setStrSvr(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSvr, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strSvr, 0, len);
            }
        }



        public void setStrUsernm(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strUsernm, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strUsernm, 0, len);
            }
        }


        public void setStrPasswd(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strPasswd, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strPasswd, 0, len);
            }
        }


        public void setStrFilePath(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strFilePath, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strFilePath, 0, len);
            }
        }
    }


    public static class HI_P2P_S_EMAIL_PARAM_EXT_NEWPWD255_EXT {
        public HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT email_param;
        public int u32Check; /* Bit值:0-7, 0 设置邮箱参数,1 测试邮箱参数,3 发送邮箱,其它保留 */
        byte strReserved[] = new byte[8];

        public static byte[] parseContent(HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT param, int u32Check){
            // The result is 988 bytes: the 976-byte parameter block, u32Check at 976, then 8 bytes
            // at 980 that stay zero. It is built only from the arguments; this object's fields are
            // not read.
            byte[] nByteArray = new byte[988];
            // param must not be null. Its parseContent yields exactly 976 bytes, which the copy
            // below relies on.
            byte[] paramBytes = param.parseContent();
            byte[] u32CheckByte = Packet.intToByteArray_Little(u32Check);

            System.arraycopy(paramBytes, 0, nByteArray, 0,
                    976);
            System.arraycopy(u32CheckByte, 0, nByteArray, 976,
                    4);

            return nByteArray;
        }


    }

    public static class HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT {
        public int u32Channel;
        public byte[] strSvr = new byte[64]; /* eMail地址 */
        public int u32Port; /* 端口 */
        public int u32Auth; /* 认证 */
        public int u32LoginType;
        public byte[] strUsernm = new byte[128]; /* 用户名 */
        public byte[] strPasswd = new byte[256]; /* 密码 */
        public byte[] strFrom = new byte[64]; /* 发送者 */
        public byte[][] strTo = new byte[3][64];
        public byte[] strSubject = new byte[128]; /* 主题 */
        public byte[] strText = new byte[128]; /* 内容 */


        public HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT(byte[] obj){
            // 976 bytes in total. Offsets: server 4, port 68, auth 72, login type 76, user name
            // 80, password 208, sender 464. Shorter input leaves every field at its default.
            if (obj.length >= 4 +64+4+4+4  +128+256+64+64*3+128+128){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);
                System.arraycopy(obj, 4, this.strSvr, 0, 64);
                this.u32Port = Packet.byteArrayToInt_Little(obj, 4+64);
                this.u32Auth = Packet.byteArrayToInt_Little(obj, 4+64+4);
                this.u32LoginType = Packet.byteArrayToInt_Little(obj, 4+64+4+4);
                System.arraycopy(obj, 4+64+4+4+4, this.strUsernm, 0, 128);
                System.arraycopy(obj, 4+64+4+4+4+128, this.strPasswd, 0, 256);
                System.arraycopy(obj, 4+64+4+4+4+128+256, this.strFrom, 0, 64);

                // Three 64-byte recipients follow strFrom, at offsets 528, 592 and 656. Subject
                // then starts at 720 and text at 848.
                int start = 4+64+4+4+4+128+256+64;
                int len = 64;
                for(int i=0;i<3;i++){
                    System.arraycopy(obj, start, this.strTo[i], 0, len);
                    start += len;
                }

                System.arraycopy(obj, start, this.strSubject, 0, 128);
                System.arraycopy(obj, start+128, this.strText, 0, 128);

            }
        }

        /**
         * Mirrors the constructor's offsets. Both must change together or a decoded block no
         * longer matches an encoded one.
         */
        public byte[] parseContent() {
            byte[] nByteArray = new byte[4 +64+4+4+4  +128+256+64+64*3+128+128];
            byte[] u32ChannelBytes = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32PortBytes = Packet.intToByteArray_Little(this.u32Port);
            byte[] u32AuthBytes = Packet.intToByteArray_Little(this.u32Auth);
            byte[] u32LoginTypeBytes = Packet.intToByteArray_Little(this.u32LoginType);

            System.arraycopy(u32ChannelBytes, 0, nByteArray, 0,
                    4);
            System.arraycopy(this.strSvr, 0, nByteArray, 4, 64);
            System.arraycopy(u32PortBytes, 0, nByteArray, 4+64,
                    4);
            System.arraycopy(u32AuthBytes, 0, nByteArray, 4+64+4,
                    4);
            System.arraycopy(u32LoginTypeBytes, 0, nByteArray, 4+64+4+4,
                    4);
            System.arraycopy(this.strUsernm, 0, nByteArray, 4+64+4+4+4, 128);
            System.arraycopy(this.strPasswd, 0, nByteArray, 4+64+4+4+4+128, 256);
            System.arraycopy(this.strFrom, 0, nByteArray, 4+64+4+4+4+128+256, 64);

            int start = 4+64+4+4+4+128+256+64;
            int len = 64;
            for(int i=0;i<3;i++){
                System.arraycopy(this.strTo[i], 0, nByteArray, start, len);
                start += len;
            }

            System.arraycopy(this.strSubject, 0, nByteArray, start, 128);
            // Copies strText.length bytes. This is 128 unless the public array is replaced; a
            // longer replacement makes the copy throw.
            System.arraycopy(this.strText, 0, nByteArray, start+128, this.strText.length);

            int end = start+128+128;

            return nByteArray;
        }



        public void setStrSvr(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSvr, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strSvr, 0, len);
            }
        }



        /**
         * Same rules as setStrSvr, with a 128-byte limit.
         */
        public void setStrUsernm(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strUsernm, (byte) 0);
                int len = byteInfo.length <= 128 ? byteInfo.length : 128;
                System.arraycopy(byteInfo, 0, this.strUsernm, 0, len);
            }
        }


        /**
         * Same rules as setStrSvr, with a 256-byte limit.
         */
        public void setStrPasswd(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strPasswd, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strPasswd, 0, len);
            }
        }


        public void setStrFrom(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strFrom, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strFrom, 0, len);
            }
        }



        /**
         * Writes only recipient slot 0. Slots 1 and 2 keep their previous bytes and are still
         * written out by parseContent.
         */
        public void setStrTo(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strTo[0], (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strTo[0], 0, len);
            }
        }


        /**
         * Same rules as setStrSvr, with a 128-byte limit.
         */
        public void setStrSubject(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSubject, (byte) 0);
                int len = byteInfo.length <= 128 ? byteInfo.length : 128;
                System.arraycopy(byteInfo, 0, this.strSubject, 0, len);
            }
        }



        /**
         * Same rules as setStrSvr, with a 128-byte limit, matching the 128 bytes parseContent
         * reserves for text.
         */
        public void setStrText(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strText, (byte) 0);
                int len = byteInfo.length <= 128 ? byteInfo.length : 128;
                System.arraycopy(byteInfo, 0, this.strText, 0, len);
            }
        }
    }

    public static class HI_P2P_S_EMAIL_PARAM_EXT {
        public HI_P2P_S_EMAIL_PARAM email_param;
        public int u32Check; /* Bit值:0-7, 0 设置邮箱参数,1 测试邮箱参数,3 发送邮箱,其它保留 */
        byte strReserved[] = new byte[8];

        public static byte[] parseContent(HI_P2P_S_EMAIL_PARAM param, int u32Check){
            // The result is 860 bytes: an 848-byte parameter block, u32Check at 848, then 8
            // trailing bytes that stay zero. It is built only from the arguments, not from this
            // object's fields.
            byte[] nByteArray = new byte[848+4+8];
            // param must not be null. param.parseContent() must return at least 848 bytes, or the
            // copy below throws an index exception.
            byte[] paramBytes = param.parseContent();
            byte[] u32CheckByte = Packet.intToByteArray_Little(u32Check);

            System.arraycopy(paramBytes, 0, nByteArray, 0,
                    848);
            System.arraycopy(u32CheckByte, 0, nByteArray, 848,
                    4);

            return nByteArray;
        }


    }



}
