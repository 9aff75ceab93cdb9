/*
 * Holds one queued audio or video frame: its parsed HI_P2P_S_AVFrame header, a copy of the
 * payload, the payload size and a flag telling what kind of frame it is. The (byte[], int)
 * constructor parses the header from the start of data. For video, audio, combined-audio or
 * playback-start flags it copies the bytes after the header into a new array. Any other flag
 * leaves flag 0 and frmData null. isIFrame and getTimeStamp read the header and fall back to false
 * and 0 when no header was parsed.
 */
package com.velrevia.data;

import com.velrevia.content.VelreViaDefines;
import com.velrevia.tools.Packet;

import java.io.Serializable;

/**
 * 队列帧数据
 * 
 */
public class FrameData implements Serializable {
    /** 帧头数据 */
    public VelreViaDefines.HI_P2P_S_AVFrame head = null;
    /** 帧数据 */
    public byte[] frmData = null;
    /** 帧数据大小 */
    int frmsize;
    /** 帧标识 0 空帧*/
    public int flag = 0;

    /**
     * 构造
     * 
     * @param head
     *            帧头数据
     * @param binfoFrame
     *            帧数据
     * @param frmsize
     *            帧大小
     */
    public FrameData(VelreViaDefines.HI_P2P_S_AVFrame head,
            byte[] binfoFrame, int frmsize) {
        this.head = head;
        this.frmData = binfoFrame;
        this.frmsize = frmsize;
        // flag mirrors the header, so the kind of frame can be read without touching head.
        flag = head.u32AVFrameFlag;
    }

    /**
     * 构造
     * 
     * @param data
     *            帧数据
     * @param size
     *            帧数据大小
     */
    public FrameData(byte[] data, int size) {
        if (data == null) {
            this.flag = 0;
            this.frmsize = 0;
            return;
        }

        // Here size doubles as a marker. For the playback end, upload end and playback position
        // constants no header is parsed, head stays null, and flag and frmsize both take the
        // marker value.
        if (size == VelreViaDefines.HI_P2P_DEV_PLAYBACK_END_FLAG
                || size == VelreViaDefines.HI_P2P_DEV_UPLOAD_END_FLAG
                || size == VelreViaDefines.HI_P2P_DEV_PLAYBACK_POS_FLAG) {
        	flag = size;
        	frmsize = size;
            return;
        } else {
        	
        	head = new VelreViaDefines.HI_P2P_S_AVFrame(data);
            // 判断帧头
            if (head.u32AVFrameFlag == VelreViaDefines.HI_P2P_DEV_VIDEO_FRAME_FLAG) {
                // Payload length is size minus the header length, so data must hold at least size
                // bytes for the copy below.
                this.frmsize = size
                        - VelreViaDefines.HI_P2P_S_AVFrame.sizeof();
                frmData = Packet.MallocByte(frmsize);
                // 分配数据
                if (frmData == null) {
                    // A null allocation resets flag and size to 0 so the frame reads as empty,
                    // though head stays set.
                    this.flag = 0;
                    this.frmsize = 0;
                    return;
                } else {
                    System.arraycopy(data,
                            VelreViaDefines.HI_P2P_S_AVFrame.sizeof(),
                            frmData, 0, frmsize);
                }
                this.flag = VelreViaDefines.HI_P2P_DEV_VIDEO_FRAME_FLAG;
            }
            // 判断帧头
            else if ((head.u32AVFrameFlag == VelreViaDefines.HI_P2P_DEV_AUDIO_FRAME_FLAG)
                    || (head.u32AVFrameFlag == VelreViaDefines.HI_NET_DEV_AUDIO_COMBINE_FLAG)) {
                this.frmsize = size
                        - VelreViaDefines.HI_P2P_S_AVFrame.sizeof();
                frmData = Packet.MallocByte(frmsize);
                // 分配数据
                if (frmData == null) {
                    this.flag = 0;
                    this.frmsize = 0;
                    return;
                } else {
                    System.arraycopy(data,
                            VelreViaDefines.HI_P2P_S_AVFrame.sizeof(),
                            frmData, 0, frmsize);
                }
                // Combined-audio frames keep their own flag rather than the plain audio flag, so
                // consumers can tell them apart.
                this.flag = head.u32AVFrameFlag;
            }
            // 判断帧头
            else if (head.u32AVFrameFlag == VelreViaDefines.HI_P2P_DEV_PLAYBACK_START_FLAG) {
                this.frmsize = size
                        - VelreViaDefines.HI_P2P_S_AVFrame.sizeof();
                frmData = Packet.MallocByte(frmsize);
                // 分配数据
                if (frmData == null) {
                    this.flag = 0;
                    this.frmsize = 0;
                    return;
                } else {
                	System.arraycopy(data,
                			VelreViaDefines.HI_P2P_S_AVFrame.sizeof(),
                			frmData, 0, frmsize);
                }
                this.flag = head.u32AVFrameFlag;
            }
        }

    }

    /**
     * 是否为I帧
     * 
     * @return
     */
    public boolean isIFrame() {
        if (head == null) {
            return false;
        }
       
        boolean bRet = false;

        // The low bit of the video frame type marks a key frame: type 1 or 3 gives true, 2 gives
        // false. Playback marker values in that field also count, which makes FrameQueue trimming
        // stop at them. Frames built from a marker size have no head and return false.
        if ((head.u32VFrameType & 0x01) == 1) {
            bRet = true;
        } else if (head.u32VFrameType == VelreViaDefines.HI_P2P_DEV_PLAYBACK_POS_FLAG) {
            bRet = true;
        } else if (head.u32VFrameType == VelreViaDefines.HI_P2P_DEV_PLAYBACK_END_FLAG) {
        	 bRet = true;
        } else if (head.u32VFrameType == VelreViaDefines.HI_P2P_DEV_PLAYBACK_START_FLAG) {
       	 bRet = true;
       } 
        return bRet;
    }

    /**
     * 获取帧大小
     * 
     * @return
     */
    public int getFrmSize() {
        return this.frmsize;
    }

    /**
     * 获取时间戳
     * 
     * @return
     */
    public int getTimeStamp() {
        if (head == null) {
            return 0;
        }
        return head.u32AVFramePTS;
    }

    /**
     * 获取帧标识 0 无帧头
     * 
     * @return
     */
    public int getFrameFlag() {
        return flag;
    }
}
