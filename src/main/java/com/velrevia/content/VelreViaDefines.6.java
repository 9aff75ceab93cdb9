package com.velrevia.content;
import com.velrevia.tools.Packet;

public class VelreViaDefines {


    public static class HI_P2P_S_DEV_INFO {
        public byte[] strCableMAC = new byte[32];
        public byte[] strWifiMAC = new byte[32];
        public byte[] strSoftVer = new byte[32];
        public byte[] strHardVer = new byte[32];
        public byte[] strDeviceName = new byte[32];
        public int u32NetType;
        public int sUserNum;
        public HI_P2P_S_DEV_INFO(byte[] val) {
            if(val.length<32*4+4)
                return;
            System.arraycopy(val, 0, strCableMAC, 0, 32);
            System.arraycopy(val, 32, strWifiMAC, 0, 32);
            u32NetType= Packet.byteArrayToInt_Little(val,32*2);
            System.arraycopy(val, 32*2+4, strSoftVer, 0, 32);
            System.arraycopy(val, 32*3+4, strHardVer, 0, 32);
            // device name and user count only follow in longer replies
            if(val.length>32*4+4){
                System.arraycopy(val, 32*4+4, strDeviceName, 0, 32);
                sUserNum= Packet.byteArrayToInt_Little(val,32*5+4);
            }
        }
    }

    public static class HI_P2P_S_WIFI_CHECK{
        public int u32Channel;
        public int u32Check;
        public byte Mode;
        public byte EncType;
        public byte[] strSSID = new byte[32];
        public byte[] strKey = new byte[64];
        public int u32Enable;
        public static byte[] parseContent(int u32Channel,int u32Check,byte Mode,byte EncType,byte[]strSSID,byte[]strKey,int u32Enable){
            byte[] buf = new byte[112];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp= Packet.intToByteArray_Little(u32Check);
            System.arraycopy(temp,0,buf,4,4);
            buf[8]=Mode;
            buf[9]=EncType;
            System.arraycopy(strSSID,0,
                    buf,10,strSSID.length);
            System.arraycopy(strKey,0,
                    buf,42,strKey.length);
            temp= Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp,0,buf,108,4);
            return buf;
        }
    }

    public static class SWifiAp {
        public byte[] strSSID = new byte[32];
        public byte Mode;
        public byte EncType;
        public byte Signal;
        public byte Status;

        public static int getTotalSize() {
            return 32 + 4;
        }
        public SWifiAp(byte[] val) {
            if(val.length<36)
                return;
            System.arraycopy(val,0,strSSID,0,strSSID.length);
            Mode = val[32];
            EncType = val[33];
            Signal =  val[34];
            Status = val[35];
        }

        public SWifiAp(byte[]strSSID,byte Mode,byte EncType,byte Signal,byte Status) {

            if(strSSID.length<=this.strSSID.length)
                System.arraycopy(strSSID, 0, this.strSSID, 0, strSSID.length);
            this.Mode = Mode;
            this.EncType = EncType;
            this.Signal =  Signal;
            this.Status = Status;
        }
    }


    public static class HI_P2P_S_WIFI_PARAM{
        public int u32Channel;
        public int u32Enable;
        public byte Mode;
        public byte EncType;
        public byte[] strSSID = new byte[32];
        public byte[] strKey = new byte[64];
        public HI_P2P_S_WIFI_PARAM(byte[] val) {
            if(val.length<106)
                return;
            u32Channel= Packet.byteArrayToInt_Little(val,0);
            u32Enable= Packet.byteArrayToInt_Little(val,4);
            Mode=val[4*2];
            EncType=val[4*2+1];
            System.arraycopy(val, 4*2+2, strSSID, 0, 32);
            System.arraycopy(val, 4*2+32+2, strKey, 0, 64);
        }
        public static byte[] parseContent(int u32Channel,int u32Enable,byte Mode,byte EncType,byte[]strSSID,byte[]strKey){
            byte[] buf = new byte[2*4 + 32 + 64+2];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp= Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            buf[2*4]=Mode;
            buf[2*4+1]=EncType;
            System.arraycopy(strSSID,0,
                    buf,2*4+2,strSSID.length);
            System.arraycopy(strKey,0,
                    buf,2*4+2+32,strKey.length);
            return buf;
        }
    }

    public static class HI_P2P_S_MD_AREA {
        public int u32Area;
        public int u32Enable;
        public int u32X;
        public int u32Y;
        public int u32Width;
        public int u32Height;
        public int u32Sensi;
        public static byte[] parseContent(int u32Area,int u32Enable,int u32X,int u32Y,int u32Width,int u32Height,int u32Sensi){
            byte[] buf = new byte[7 * 4];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Area);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32X);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32Y);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32Width);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32Height);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Sensi);
            System.arraycopy(temp, 0, buf, 24, 4);
            return buf;
        }

        public byte[] parseContent() {
            byte[] buf = new byte[7 * 4];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Area);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32X);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32Y);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32Width);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32Height);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Sensi);
            System.arraycopy(temp, 0, buf, 24, 4);
            return buf;
        }


        public HI_P2P_S_MD_AREA(byte[] val, int start) {
            if(val.length<4*7)
                return;
            u32Area= Packet.byteArrayToInt_Little(val,start+0);
            u32Enable= Packet.byteArrayToInt_Little(val,start+4);
            u32X= Packet.byteArrayToInt_Little(val,start+8);
            u32Y= Packet.byteArrayToInt_Little(val,start+12);
            u32Width= Packet.byteArrayToInt_Little(val,start+16);
            u32Height= Packet.byteArrayToInt_Little(val,start+20);
            u32Sensi= Packet.byteArrayToInt_Little(val,start+24);
        }
        public HI_P2P_S_MD_AREA(int u32Area, int u32Enable, int u32X, int u32Y, int u32Width, int u32Height, int u32Sensi) {
            this.u32Area= u32Area;
            this.u32Enable=u32Enable;
            this.u32X=u32X;
            this.u32Y=u32Y;
            this.u32Width=u32Width;
            this.u32Height=u32Height;
            this.u32Sensi=u32Sensi;
        }
    }


    public static class HI_P2P_S_ALM_PARAM{
        public int channel;
        public int enable;
        public int sensi;
        public int conti;
        public HI_P2P_S_ALM_PARAM(byte[] val) {
            if(val.length<16)
                return;
            channel= Packet.byteArrayToInt_Little(val,0);
            enable= Packet.byteArrayToInt_Little(val,4);
            sensi= Packet.byteArrayToInt_Little(val,8);
            conti= Packet.byteArrayToInt_Little(val,12);
        }

        public byte[] parseContent() {
            byte[] buf = new byte[4*4];
            byte[] temp;
            temp = Packet.intToByteArray_Little(channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(sensi);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(conti);
            System.arraycopy(temp, 0, buf, 12, 4);
            return buf;
        }

        public static byte[]parseContent(int channel,int enable,int sensi,int conti){

            byte[] buf = new byte[4*4];
            byte[] temp;
            temp = Packet.intToByteArray_Little(channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(sensi);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(conti);
            System.arraycopy(temp, 0, buf, 12, 4);
            return buf;

        }
    }

    public static class HI_P2P_S_MD_PARAM {
        public int u32Channel;
        public HI_P2P_S_MD_AREA struArea;
        public static byte[]parseContent(int u32Chan,HI_P2P_S_MD_AREA struArea){
            byte[] buf = new byte[32];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Chan);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = struArea.parseContent();
            System.arraycopy(temp, 0, buf, 4, temp.length);
            return buf;
        }

        public byte[] parseContent(){
            byte[] buf = new byte[32];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = struArea.parseContent();
            System.arraycopy(temp, 0, buf, 4, temp.length);
            return buf;
        }

        public HI_P2P_S_MD_PARAM(byte[] val) {
            if(val.length<32)
                return;
            u32Channel= Packet.byteArrayToInt_Little(val,0);
            struArea =new HI_P2P_S_MD_AREA(val,4);
        }
        public HI_P2P_S_MD_PARAM(int u32Channel,HI_P2P_S_MD_AREA struArea) {
            this.u32Channel=u32Channel;
            this.struArea=struArea;
        }
    }


    public static class HI_P2P_S_ALARM_PARAM {
        public int            u32Channel;
        public int            u32EmailSnap;
        public int            u32SDSnap;
        public int            u32SDRec;
        public int            u32FtpRec;
        public int            u32FtpSnap;
        public int            u32Relay;
        public int            u32RelayTime;
        public int            u32PTZ;
        public int            u32Svr;
        public static byte[] parseContent(int u32Chan,int u32EmailSnap,int u32SDSnap,
                                          int u32SDRec,int u32FtpRec,int u32FtpSnap,int u32Relay,
                                          int u32RelayTime,int u32PTZ,int u32Svr){
            byte []buf=new byte[4*10];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Chan);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32EmailSnap);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32SDSnap);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32SDRec);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32FtpRec);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32FtpSnap);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Relay);
            System.arraycopy(temp, 0, buf, 24, 4);
            temp = Packet.intToByteArray_Little(u32RelayTime);
            System.arraycopy(temp, 0, buf, 28, 4);
            temp = Packet.intToByteArray_Little(u32PTZ);
            System.arraycopy(temp, 0, buf, 32, 4);
            temp = Packet.intToByteArray_Little(u32Svr);
            System.arraycopy(temp, 0, buf, 36, 4);
            return buf;
        }
        public byte[] parseContent(){
            byte []buf=new byte[4*10];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32EmailSnap);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32SDSnap);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32SDRec);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32FtpRec);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32FtpSnap);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Relay);
            System.arraycopy(temp, 0, buf, 24, 4);
            temp = Packet.intToByteArray_Little(u32RelayTime);
            System.arraycopy(temp, 0, buf, 28, 4);
            temp = Packet.intToByteArray_Little(u32PTZ);
            System.arraycopy(temp, 0, buf, 32, 4);
            temp = Packet.intToByteArray_Little(u32Svr);
            System.arraycopy(temp, 0, buf, 36, 4);
            return buf;
        }

        public HI_P2P_S_ALARM_PARAM(byte[] val) {
            if(val.length<4*10)
                return;
            u32Channel= Packet.byteArrayToInt_Little(val,0);
            u32EmailSnap= Packet.byteArrayToInt_Little(val,4);
            u32SDSnap= Packet.byteArrayToInt_Little(val,4*2);
            u32SDRec= Packet.byteArrayToInt_Little(val,4*3);
            u32FtpRec= Packet.byteArrayToInt_Little(val,4*4);
            u32FtpSnap= Packet.byteArrayToInt_Little(val,4*5);
            u32Relay= Packet.byteArrayToInt_Little(val,4*6);
            u32RelayTime= Packet.byteArrayToInt_Little(val,4*7);
            u32PTZ= Packet.byteArrayToInt_Little(val,8*4);
            u32Svr= Packet.byteArrayToInt_Little(val,9*4);
        }
    }

    public static class HI_P2P_S_DISPLAY{

        public int          u32Channel;
        public int          u32Brightness;
        public int          u32Contrast;
        public int          u32Saturation;
        public int          u32Sharpness;
        public int          u32Flip;
        public int          u32Mirror;
        public int          u32Mode;
        public int          u32Wdr;
        public int          u32Shutter;
        public int          u32Night;


        public static byte[]parseContent(int u32Chan,int u32Brightness,int u32Contrast,
                                         int u32Saturation,int u32Sharpness,int u32Flip,
                                         int u32Mirror,int u32Mode,int u32Wdr,int u32Shutter,
                                         int u32Night){
            byte[]buf=new byte[4*11];
            byte[]temp;
            temp = Packet.intToByteArray_Little(u32Chan);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32Brightness);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32Contrast);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32Saturation);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32Sharpness);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32Flip);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Mirror);
            System.arraycopy(temp, 0, buf, 24, 4);
            temp = Packet.intToByteArray_Little(u32Mode);
            System.arraycopy(temp, 0, buf, 28, 4);
            temp = Packet.intToByteArray_Little(u32Wdr);
            System.arraycopy(temp, 0, buf, 32, 4);
            temp = Packet.intToByteArray_Little(u32Shutter);
            System.arraycopy(temp, 0, buf, 36, 4);
            temp = Packet.intToByteArray_Little(u32Night);
            System.arraycopy(temp, 0, buf, 40, 4);
            return buf;
        }

        public byte[]parseContent(){
            byte[]buf=new byte[4*11];
            byte[]temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32Brightness);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32Contrast);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32Saturation);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32Sharpness);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32Flip);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Mirror);
            System.arraycopy(temp, 0, buf, 24, 4);
            temp = Packet.intToByteArray_Little(u32Mode);
            System.arraycopy(temp, 0, buf, 28, 4);
            temp = Packet.intToByteArray_Little(u32Wdr);
            System.arraycopy(temp, 0, buf, 32, 4);
            temp = Packet.intToByteArray_Little(u32Shutter);
            System.arraycopy(temp, 0, buf, 36, 4);
            temp = Packet.intToByteArray_Little(u32Night);
            System.arraycopy(temp, 0, buf, 40, 4);
            return buf;
        }


        public HI_P2P_S_DISPLAY(byte[] val) {
            if(val.length<4*11)
                return;
            u32Channel= Packet.byteArrayToInt_Little(val,0);
            u32Brightness= Packet.byteArrayToInt_Little(val,4);
            u32Contrast= Packet.byteArrayToInt_Little(val,4*2);
            u32Saturation= Packet.byteArrayToInt_Little(val,4*3);
            u32Sharpness= Packet.byteArrayToInt_Little(val,4*4);
            u32Flip= Packet.byteArrayToInt_Little(val,4*5);
            u32Mirror= Packet.byteArrayToInt_Little(val,4*6);
            u32Mode= Packet.byteArrayToInt_Little(val,4*7);
            u32Wdr= Packet.byteArrayToInt_Little(val,4*8);
            u32Shutter= Packet.byteArrayToInt_Little(val,4*9);
            u32Night= Packet.byteArrayToInt_Little(val,4*10);
        }
    }


    public static class HI_P2P_S_SNAP_RESP {

        public int u32SnapLen;
        public int u32SendLen;
        public short u16Flag;
        public byte []pSnapBuf;

        public HI_P2P_S_SNAP_RESP(byte []val) {
            if(val.length<4*2+2)
                return;
            u32SnapLen= Packet.byteArrayToInt_Little(val,0);
            u32SendLen= Packet.byteArrayToInt_Little(val,4);
            u16Flag= Packet.byteArrayToShort_Little(val,2*4);
            if(u32SendLen<0 || u32SendLen>val.length-(2*4+2))
                return;
            pSnapBuf=new byte[u32SendLen];
            System.arraycopy(val,2*4+2,pSnapBuf,0,u32SendLen);
        }

    }
}
