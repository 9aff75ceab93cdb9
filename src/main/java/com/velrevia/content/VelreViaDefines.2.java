package com.velrevia.content;

import com.velrevia.base.HiLog;
import com.velrevia.base.LogUtils;
import com.velrevia.tools.Packet;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Wire layouts for device requests and replies. Multi-byte integers are little-endian through
 * Packet, and each class's offsets must match the device's struct byte for byte.
 */
public class VelreViaDefines {

    /**
     * Playback request: a 32-byte file name followed by the command.
     */
    public static class HI_P2P_S_LOG_REC_PB_REQ {
        short command;
        byte[] sRecFileName = new byte[32];


        /**
         * filename must be at most 32 bytes, because a longer name runs into the command bytes at
         * offset 32. Bytes 34..39 stay zero.
         */
        public static byte[] parseContent(short command, byte[] filename) {
            byte[] byteContent = new byte[8 + 32];
            System.arraycopy(filename, 0, byteContent, 0, filename.length);
            System.arraycopy(Packet.shortToByteArray_Little(command), 0, byteContent, 32, 2);
            return byteContent;
        }
    }

    public static final int P2P_ENCODE_LEN = 128;

    public static final int P2P_PC_NET_LAN = 0;
    public static final int P2P_PC_NET_WAN = 1;

    public static final int P2P_PHONE_NET_WIFI = 2;
    public static final int P2P_PHONE_NET_3G = 3;
    public static final int P2P_PHONE_NET_4G = 4;
    public static final int P2P_PHONE_NET_2G = 5;

    public static final int HI_P2P_TYPE_ALARM = 0;
    public static final int HI_P2P_TYPE_PLAN = 1;
    public static final int HI_P2P_TYPE_SNAP = 2;


    public static final int HI_SUCCESS = 0;


    /**
     * Reply describing one recording. It holds five 4-byte ints followed by two 8-byte STimeDay
     * values, 36 bytes in all.
     */
    public static class Record_FILE_INFO {
        public int videow;
        public int videoh;
        public int audiotype;
        public int command;
        public int encodetyp;
        public STimeDay sStartTime;
        public STimeDay sEndTime;

        public Record_FILE_INFO(byte[] receivedData) {
            // When the reply is shorter than 36 bytes, every int stays 0 and both time fields stay
            // null, so readers must check for null.
            if (receivedData.length >= 5 * 4 + 2 * 8) {
                videow = Packet.byteArrayToInt_Little(receivedData, 0);
                videoh = Packet.byteArrayToInt_Little(receivedData, 4);
                audiotype = Packet.byteArrayToInt_Little(receivedData, 8);
                command = Packet.byteArrayToInt_Little(receivedData, 12);
                encodetyp = Packet.byteArrayToInt_Little(receivedData, 16);
                // Start time occupies bytes 20..27 and end time occupies bytes 28..35.
                sStartTime = new STimeDay(receivedData, 20);
                sEndTime = new STimeDay(receivedData, 28);
            }

        }
    }

    public static class PB_RECORDPLAY_REQ {
        public int chn;
        public int command;
        public STimeDay starttim;//开始时间
        public STimeDay endtim;// 结束时间
        public int movetime;
        public int remainnum;
        public int setpos;
        public int setsec;

        /**
         * Millisecond timestamps are split into wall-clock fields in the device's default time
         * zone. The same instant therefore encodes differently on phones set to different zones.
         */
        public static byte[] parseContent(int chn, short command, long starttime, long endTime, int movetime,
                                          int remainnum, int setpos, int setsec) {
            long offsetHours = TimeZone.getDefault().getRawOffset() / 3600 / 10;
            Calendar startTime = Calendar.getInstance(TimeZone.getDefault());
            Calendar stopTime = Calendar.getInstance(TimeZone.getDefault());

            startTime.setTimeInMillis(starttime);
            stopTime.setTimeInMillis(endTime);

            HiLog.e("search from " + startTime.get(Calendar.YEAR) + "/" + startTime.get(Calendar.MONTH) +
                    "/" + startTime.get(Calendar.DAY_OF_MONTH) + " " + startTime.get(Calendar.HOUR_OF_DAY) +
                    ":" + startTime.get(Calendar.MINUTE) + ":" + startTime.get(Calendar.SECOND));
            HiLog.e("       to   " + stopTime.get(Calendar.YEAR) + "/" + stopTime.get(Calendar.MONTH) +
                    "/" + stopTime.get(Calendar.DAY_OF_MONTH) + " " + stopTime.get(Calendar.HOUR_OF_DAY) +
                    ":" + stopTime.get(Calendar.MINUTE) + ":" + stopTime.get(Calendar.SECOND));
            HiLog.e((int) command + "dddd" + movetime + "ddddd" + remainnum);
            // The buffer is 40 bytes: chn at 0, command at 4, start STimeDay at 8..15, end
            // STimeDay at 16..23, movetime at 24 and remainnum at 28.
            byte[] byteContent = new byte[8 + 16 + 16];
            System.arraycopy(Packet.intToByteArray_Little(chn), 0, byteContent, 0, 4);
            System.arraycopy(Packet.intToByteArray_Little((int)command), 0, byteContent, 4, 4);
            // Calendar.MONTH is zero-based, so +1 sends January as 1. DAY_OF_WEEK is passed
            // unchanged, with 1 meaning Sunday and 7 meaning Saturday.
            System.arraycopy(STimeDay.parseContent(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH) + 1, startTime.get(Calendar.DAY_OF_MONTH), startTime.get(Calendar.DAY_OF_WEEK),
                    startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), startTime.get(Calendar.SECOND)), 0, byteContent, 8, 8);
            System.arraycopy(STimeDay.parseContent(stopTime.get(Calendar.YEAR), stopTime.get(Calendar.MONTH) + 1, stopTime.get(Calendar.DAY_OF_MONTH), stopTime.get(Calendar.DAY_OF_WEEK),
                    stopTime.get(Calendar.HOUR_OF_DAY), stopTime.get(Calendar.MINUTE), stopTime.get(Calendar.SECOND)), 0, byteContent, 16, 8);
            System.arraycopy(Packet.intToByteArray_Little(movetime), 0, byteContent, 24, 4);
            System.arraycopy(Packet.intToByteArray_Little(remainnum), 0, byteContent, 28, 4);
            System.arraycopy(Packet.intToByteArray_Little(setpos), 0, byteContent, 32, 4);
            byteContent[35] = (byte) setsec;

            return byteContent;
        }
    }

    /**
     * Query for all files of one day. Channel, year, month and day are 4-byte ints at 0, 4, 8 and
     * 12, and the event type is one byte at 16. Bytes 17..23 stay zero.
     */
    public static class RECORD_ALLFILE {
        int Chn;
        int year;
        int mon;
        int day;
        byte EventType;

        public static byte[] parseContent(int Chn, int year, int mon, int day, byte EventType) {
            byte[] byteContent = new byte[16 + 8];
            System.arraycopy(Packet.intToByteArray_Little(Chn), 0, byteContent, 0, 4);
            System.arraycopy(Packet.intToByteArray_Little(year), 0, byteContent, 4, 4);
            System.arraycopy(Packet.intToByteArray_Little(mon), 0, byteContent, 8, 4);
            System.arraycopy(Packet.intToByteArray_Little(day), 0, byteContent, 12, 4);
            byteContent[16] = (byte) EventType;
            return byteContent;
        }

        /**
         * Produces the same 24-byte layout as the static overload, using this object's fields.
         */
        public byte[] parseContent() {
            byte[] byteContent = new byte[16 + 8];
            System.arraycopy(Packet.intToByteArray_Little(Chn), 0, byteContent, 0, 4);
            System.arraycopy(Packet.intToByteArray_Little(year), 0, byteContent, 4, 4);
            System.arraycopy(Packet.intToByteArray_Little(mon), 0, byteContent, 8, 4);
            System.arraycopy(Packet.intToByteArray_Little(day), 0, byteContent, 12, 4);
            byteContent[16] = (byte) EventType;
            return byteContent;
        }
    }

    /**
     * Reply listing the recording days of one month: a 2-byte year, a month byte, a num byte, then
     * one byte per possible day.
     */
    public static class SD_FILEDAY {
        public short year;
        public byte month;
        public byte num;
        public byte[] day = new byte[31];

        public SD_FILEDAY(byte[] receivedData) {
            // 35 = 2 + 1 + 1 + 31. Shorter input leaves year, month and num at 0 and every day
            // byte at 0.
            if (receivedData.length >= 35) {
                year = Packet.byteArrayToShort_Little(receivedData, 0);
                month = (byte) receivedData[2];
                num = receivedData[3];
                System.arraycopy(receivedData, 4, day, 0, day.length);
            }
        }
    }

    public static class SD_YEARMONTH {
        public short year;
        public byte mon;

        /**
         * The year takes 2 bytes and the month 1 byte. The buffer is padded to 8 bytes, and bytes
         * 3..7 stay zero.
         */
        public static byte[] parseContent(int year, int mon) {

            byte[] content = new byte[8];
            System.arraycopy(Packet.shortToByteArray_Little((short) year), 0, content, 0, 2);
            content[2] = (byte) mon;

            return content;
        }

        public byte[] parseContent() {

            byte[] content = new byte[8];
            System.arraycopy(Packet.shortToByteArray_Little(year), 0, content, 0, 2);
            content[2] = mon;

            return content;
        }

    }

    /**
     * SD card state reply made of five 4-byte ints. Shorter input leaves every field at 0.
     */
    public static class SD_STATE {
        public int u32Channel;
        public int u32Status;
        public int u32Space;
        public int u32LeftSpace;
        public int s32format;

        public SD_STATE(byte[] byteContent) {
            if (byteContent.length >= 4 + 4 + 4 + 4 + 4) {
                u32Channel = Packet.byteArrayToInt_Little(byteContent, 0);
                u32Status = Packet.byteArrayToInt_Little(byteContent, 4);
                u32Space = Packet.byteArrayToInt_Little(byteContent, 8);
                u32LeftSpace = Packet.byteArrayToInt_Little(byteContent, 12);
                s32format = Packet.byteArrayToInt_Little(byteContent, 16);
            }
        }
    }

    public static class ALARMTOSOUND_TYPE {
        public byte enable;
        public byte SoundType;
        public byte TimeLast;

        public ALARMTOSOUND_TYPE(byte[] byteContent) {
            if (byteContent.length >= 1 + 1 + 1) {
                this.enable = byteContent[0];
                this.SoundType = byteContent[1];
                this.TimeLast = byteContent[2];
            }
        }

        /**
         * Three single bytes padded to an 8-byte buffer; bytes 3..7 stay zero.
         */
        public static byte[] parseContent(byte enable, byte SoundType, byte TimeLast) {

            byte[] content = new byte[8];
            content[0] = enable;
            content[1] = SoundType;
            content[2] = TimeLast;
            return content;

        }

    }


    public static final int HI_P2P_STREAM_2 = 0;
    public static final int HI_P2P_STREAM_1 = 1;
    public static final int HI_P2P_STREAM_3 = 2;


    public static class LANGUAGE_TYPE {
        public int language;

        public LANGUAGE_TYPE(byte[] byteContent) {
            if (byteContent.length >= 4) {
                language = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }

        /**
         * Only the first 4 bytes of the 16-byte buffer carry data; the rest stay zero.
         */
        public static byte[] parseContent(int language) {
            byte[] content = new byte[16];
            System.arraycopy(Packet.intToByteArray_Little(language), 0, content, 0, 4);
            return content;

        }

    }

    public static final int HI_P2P_WHITE_LIGHT_SET_EXT = 0x412B;
    public static final int HI_P2P_WHITE_LIGHT_GET_EXT = 0x412A;


    public static class ABSOLUTE_LIGHT_TYPE {
        public int s32State;

        public ABSOLUTE_LIGHT_TYPE(byte[] byteContent) {
            if (byteContent.length >= 4) {
                s32State = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }

        /**
         * The state goes in bytes 0..3 of a 20-byte buffer, and the remaining 16 bytes stay zero.
         */
        public static byte[] parseContent(int st) {
            byte[] content = new byte[20];
            System.arraycopy(Packet.intToByteArray_Little(st), 0, content, 0, 4);
            return content;
        }
    }

    /**
     * Header of a Wi-Fi scan reply: the access point count at 0 and a flag at 4.
     */
    public static class HI_P2P_S_WIFI_LIST_EXT {
        public int u32Num;
        public int flag;

        public HI_P2P_S_WIFI_LIST_EXT(byte[] byteContent) {
            if (byteContent.length >= 8) {
                u32Num = Packet.byteArrayToInt_Little(byteContent, 0);
                flag = Packet.byteArrayToInt_Little(byteContent, 4);
            }
        }
    }

    /**
     * One 68-byte access point record starting at index: a 64-byte SSID, then mode, encryption
     * type, signal and status as single bytes at 64..67.
     */
    public static class SWifiAp_Ext {

        public SWifiAp_Ext(byte[] byteContent, int index) {
            if (byteContent.length >= 68) {
                System.arraycopy(byteContent, index + 0, strSSID, 0, 64);
                Mode = byteContent[index + 64];
                EncType = byteContent[index + 65];
                Signal = byteContent[index + 66];
                Status = byteContent[index + 67];
            }

        }

        public byte[] strSSID = new byte[64];//SSID
        public byte Mode;//HI_P2P_WIFIAPMODE_xxxx
        public byte EncType;//加密格式，HI_P2P_WIFIAPENC_xxxx
        public byte Signal;
        public byte Status;

    }


    /**
     * Wi-Fi setting with a 256-byte key and a trailing check word. Layout: channel 0, enable 4,
     * mode 8, encType 9, SSID 10..73, key 74..329, two reserved bytes 330..331, check 332..335.
     */
    public static class HI_P2P_S_WIFI_CHECK_NEWPWD255_EXT1 {
        public int u32Channel;
        public int u32Enable;
        public byte Mode;
        public byte EncType;
        public byte[] strSSID = new byte[64];
        public byte[] strKey = new byte[256];
        public byte[] rev = new byte[2];
        public int u32Check;

        public HI_P2P_S_WIFI_CHECK_NEWPWD255_EXT1(byte[] byteContent) {
            if (byteContent.length >= 4 + 4 + 2 + 64 + 256 + 2 + 4) {

                u32Channel = Packet.byteArrayToInt_Little(byteContent, 0);
                u32Enable = Packet.byteArrayToInt_Little(byteContent, 4);
                Mode = byteContent[8];
                EncType = byteContent[9];
                System.arraycopy(byteContent, 10, strSSID, 0, 64);
                System.arraycopy(byteContent, 10 + 64, strKey, 0, 256);
                // 10 + 64 + 256 + 2 = 332; the two reserved bytes are skipped and rev is never
                // filled.
                u32Check = Packet.byteArrayToInt_Little(byteContent, 10 + 64 + 256 + 2);
            }

        }


        /**
         * strSSID must be at most 64 bytes and strKey at most 256. A longer value overwrites the
         * following field, and one running past 336 bytes throws IndexOutOfBoundsException.
         */
        public static byte[] parseContent(int channel, int enable, byte mode, byte encType, byte[] strSSID, byte[] strKey, int u32Check) {
            byte[] tmp = new byte[336];
            byte[] burst = Packet.intToByteArray_Little(channel);
            byte[] miCode = Packet.intToByteArray_Little(enable);
            System.arraycopy(burst, 0, tmp, 0, 4);
            System.arraycopy(miCode, 0, tmp, 4, 4);
            tmp[8] = mode;
            tmp[9] = encType;
            System.arraycopy(strSSID, 0, tmp, 10, strSSID.length);
            System.arraycopy(strKey, 0, tmp, 10 + 64, strKey.length);
            byte[] check = Packet.intToByteArray_Little(u32Check);
            System.arraycopy(check, 0, tmp, 10 + 64 + 256 + 2, 4);
            return tmp;
        }
    }


    /**
     * Same layout as the check variant without the reserved bytes and the check word, 330 bytes in
     * all.
     */
    public static class HI_P2P_S_WIFI_PARAM_NEWPWD255_EXT1 {
        public int u32Channel;
        public int u32Enable;
        public byte Mode;
        public byte EncType;
        public byte[] strSSID = new byte[64];
        public byte[] strKey = new byte[256];

        public HI_P2P_S_WIFI_PARAM_NEWPWD255_EXT1(byte[] byteContent) {
            if (byteContent.length >= 4 + 4 + 2 + 64 + 256) {

                u32Channel = Packet.byteArrayToInt_Little(byteContent, 0);
                u32Enable = Packet.byteArrayToInt_Little(byteContent, 4);
                Mode = byteContent[8];
                EncType = byteContent[9];

                System.arraycopy(byteContent, 10, strSSID, 0, 64);
                System.arraycopy(byteContent, 10 + 64, strKey, 0, 256);
            }

        }


        public static byte[] parseContent(int channel, int enable, byte mode, byte encType, byte[] strSSID, byte[] strKey) {
            // 320 + 4 + 4 + 1 + 1 = 330, which is 4 + 4 + 1 + 1 + 64 + 256.
            byte[] tmp = new byte[320 + 4 + 4 + 1 + 1];
            byte[] burst = Packet.intToByteArray_Little(channel);
            byte[] miCode = Packet.intToByteArray_Little(enable);
            System.arraycopy(burst, 0, tmp, 0, 4);
            System.arraycopy(miCode, 0, tmp, 4, 4);
            tmp[8] = mode;
            tmp[9] = encType;

            System.arraycopy(strSSID, 0, tmp, 10, strSSID.length);
            System.arraycopy(strKey, 0, tmp, 10 + 64, strKey.length);
            return tmp;
        }
    }


    /**
     * Fisheye setting made of three ints followed by three floats for the circle's x, y and
     * radius.
     */
    public static class HI_P2P_DEV_FISH {
        public int fish;
        public int mold;
        public int type;

        public float xcircle;
        public float ycircle;
        public float rcircle;

        public HI_P2P_DEV_FISH(byte[] byteContent) {
            if (byteContent.length >= 4 + 4 + 4 + 4 + 4 + 4) {

                fish = Packet.byteArrayToInt_Little(byteContent, 0);
                mold = Packet.byteArrayToInt_Little(byteContent, 4);
                type = Packet.byteArrayToInt_Little(byteContent, 8);
                xcircle = Packet.byteToFloat(byteContent, 12);
                ycircle = Packet.byteToFloat(byteContent, 16);
                rcircle = Packet.byteToFloat(byteContent, 20);
            }

        }


        /**
         * Uses the same Packet float encoding that the constructor reads back. Only 24 of the 28
         * bytes are written; bytes 24..27 stay zero.
         */
        public static byte[] parseContent(int fish, int mold, int type, float xcircle, float ycircle, float rcircle) {
            byte[] tmp = new byte[28];
            byte[] burst = Packet.intToByteArray_Little(fish);
            byte[] miCode = Packet.intToByteArray_Little(mold);
            byte[] underijngness = Packet.intToByteArray_Little(type);
            byte[] rate = Packet.floatToByte(xcircle);
            byte[] tmp3 = Packet.floatToByte(ycircle);
            byte[] tmp4 = Packet.floatToByte(rcircle);
            System.arraycopy(burst, 0, tmp, 0, 4);
            System.arraycopy(miCode, 0, tmp, 4, 4);
            System.arraycopy(underijngness, 0, tmp, 8, 4);
            System.arraycopy(rate, 0, tmp, 12, 4);
            System.arraycopy(tmp3, 0, tmp, 16, 4);
            System.arraycopy(tmp4, 0, tmp, 20, 4);
            return tmp;
        }
    }

    public static class HI_P2P_DEV_MOLD {

        public int mold;

        public HI_P2P_DEV_MOLD(byte[] byteContent) {
            if (byteContent.length >= 4) {
                mold = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }
    }


    public static class HI_P2P_RING_Fun {
        public int enable;//响铃开关

        public HI_P2P_RING_Fun(byte[] byteContent) {
            if (byteContent.length >= 4) {
                enable = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }

        public static byte[] parseContent(int enable) {
            byte[] tmp = new byte[4];
            byte[] burst = Packet.intToByteArray_Little(enable);
            System.arraycopy(burst, 0, tmp, 0, 4);
            return tmp;
        }
    }


    public static final byte HI_P2P_WIFIAPMODE_INFRA = 0;//Infrastructure (Access Point)
    public static final byte HI_P2P_WIFIAPMODE_ADHOC = 1;//Independent (Ad-hoc)

    public static final byte HI_P2P_WIFIAPENC_INVALID = 0;//Invalid/Unknown
    public static final byte HI_P2P_WIFIAPENC_NONE = 1;//None
    public static final byte HI_P2P_WIFIAPENC_WEP = 2;//WEP
    public static final byte HI_P2P_WIFIAPENC_WPA_TKIP = 3;//WPA/TKIP
    public static final byte HI_P2P_WIFIAPENC_WPA_AES = 4;//WPA/AES
    public static final byte HI_P2P_WIFIAPENC_WPA2_TKIP = 5;//WPA2/TKIP
    public static final byte HI_P2P_WIFIAPENC_WPA2_AES = 6;//WPA2/AES


    public static class HI_P2P_ALARM_TIME {
        public byte[] AlarmTime = new byte[16];
        public byte[] sData = new byte[32];

        // data longer than AlarmTime is rejected
        public static byte[] parseContent(byte[] data) {
            if (data.length > 16) {
                return null;
            }
            byte[] tmp = new byte[32];
            System.arraycopy(data, 0, tmp, 0, data.length);

            return tmp;
        }
    }

    public static class HI_P2P_SMART_MOTO {
        public int bSmartTrack;

        public HI_P2P_SMART_MOTO(byte[] byteContent) {
            if (byteContent.length > 4) {
                bSmartTrack = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }

        public static byte[] parseContent(int bSmartTrack) {
            byte[] tmp = new byte[8];
            byte[] burst = Packet.intToByteArray_Little(bSmartTrack);
            System.arraycopy(burst, 0, tmp, 0, 4);
            return tmp;
        }
    }


    /**
     * One chunk of a transparent-channel transfer: a 4-byte flag, a 2-byte length for this chunk,
     * a 2-byte total length, then up to 992 payload bytes.
     */
    public static class HI_P2P_TRANSPARENT_CHN_INFO {
        public int u32Flag;//数据标识
        public int u16OnceLen;//本包长度
        public int u16TotalLen;
        public byte[] sData = new byte[992];

        public HI_P2P_TRANSPARENT_CHN_INFO(byte[] byteContent) {

            u32Flag = Packet.byteArrayToInt_Little(byteContent, 0);
            u16OnceLen = Packet.byteArrayToShort_Little(byteContent, 4);
            u16TotalLen = Packet.byteArrayToShort_Little(byteContent, 6);

            LogUtils.e("", byteContent[7] + ":" + byteContent[8] + ":" + byteContent[9] + ":" + byteContent[10]);

            // The copy is bounded by the declared chunk length, the 992-byte buffer and the bytes
            // actually received after the 8-byte header. For example, u16OnceLen 1200 with a
            // 500-byte input copies min(1200, 992, 492) = 492 bytes.
            int copyLen = Math.min(u16OnceLen, Math.min(sData.length, byteContent.length - 8));
            // A zero or negative length, such as input of 8 bytes or fewer, skips the copy and
            // leaves sData zeroed.
            if (copyLen > 0) {
                System.arraycopy(byteContent, 8, sData, 0, copyLen);
            }

            LogUtils.e("", sData[0] + ":" + sData[1] + ":" + sData[2] + ":" + sData[3]);
        }

        /**
         * Only the low two bytes of each length are sent, so lengths must fit in 16 bits. data
         * must be at most 992 bytes, or the copy throws IndexOutOfBoundsException.
         */
        public static byte[] parseContent(int u32Flag, int u16OnceLen, int u16TotalLen, byte[] data) {
            byte[] byteContent = new byte[4 + 2 + 2 + 992];
            byte[] byte_flag = Packet.intToByteArray_Little(u32Flag);
            byte[] byte_OnceLen = Packet.intToByteArray_Little(u16OnceLen);
            byte[] byte_TotalLen = Packet.intToByteArray_Little(u16TotalLen);
            System.arraycopy(byte_flag, 0, byteContent, 0, 4);
            System.arraycopy(byte_OnceLen, 0, byteContent, 4, 2);
            System.arraycopy(byte_TotalLen, 0, byteContent, 6, 2);
            System.arraycopy(data, 0, byteContent, 8, data.length);

            return byteContent;
        }
    }


    public static final int HI_P2P_TRANSPARENT_CHN_0_SET = 0x4161;
    public static final int HI_P2P_TRANSPARENT_CHN_0_GET = 0x4160;

    public static final int HI_P2P_TEMPERATURE_ALARM_GET = 0x4155;	/*读取温度报警设置*/
    public static final int HI_P2P_TEMPERATURE_ALARM_SET = 0x4156;	/*设置温度报警设置*/

    /**
     * Humidity alarm: an enable int at 0, then the maximum and minimum as floats at 4 and 8, 12
     * bytes in all.
     */
    public static class HI_P2P_HUM_ALARM {
        public int u32Enable;//是否使能
        public float fMaxHumidity;//最大湿度
        public float fMinHumidity;//最小湿度

        public static byte[] parseContent(int u32Enable, float fMaxHumidity, float fMinHumidity) {
            byte[] byteAlarm = new byte[12];
            System.arraycopy(Packet.intToByteArray_Little(u32Enable), 0, byteAlarm, 0, 4);
            System.arraycopy(Packet.floatToByte(fMaxHumidity), 0, byteAlarm, 4, 4);
            System.arraycopy(Packet.floatToByte(fMinHumidity), 0, byteAlarm, 8, 4);
            return byteAlarm;
        }

        /**
         * Produces the same 12-byte layout as the static overload, using this object's fields.
         */
        public byte[] parseContent() {
            byte[] byteAlarm = new byte[12];
            System.arraycopy(Packet.intToByteArray_Little(u32Enable), 0, byteAlarm, 0, 4);
            System.arraycopy(Packet.floatToByte(fMaxHumidity), 0, byteAlarm, 4, 4);
            System.arraycopy(Packet.floatToByte(fMinHumidity), 0, byteAlarm, 8, 4);
            return byteAlarm;
        }

        public HI_P2P_HUM_ALARM(byte[] byteContent) {
            // Shorter input leaves the flag at 0 and both limits at 0.0.
            if (byteContent.length >= 4 + 4 + 4) {
                u32Enable = Packet.byteArrayToInt_Little(byteContent, 0);
                fMaxHumidity = Packet.byteToFloat(byteContent, 4);
                fMinHumidity = Packet.byteToFloat(byteContent, 8);
            }
        }
    }

    public static final int HI_P2P_VIDEO_FRAME_FLAG = 0x46565848;
    public static final int HI_P2P_VIDEO_FRAME_P = 0x02;
    public static final int HI_P2P_VIDEO_FRAME_I = 0x01;

    public static final int HI_P2P_WHITE_LIGHT_GET = 0x4126;
    public static final int HI_P2P_WHITE_LIGHT_SET = 0x4127;

    public static final int HI_P2P_STOP_TALK = 0x1012;
    public static final int HI_P2P_STOP_REC_UPLOAD = 0x4123;

    public static final int HI_P2P_TRANSFER_AUDIOFILE = 0x418C;//传输音频文件时使用


}
