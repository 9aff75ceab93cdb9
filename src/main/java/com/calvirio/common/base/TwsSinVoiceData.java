/*
 * Turns an SSID and key string into small integer packets and plays them over and over as sound
 * through a SinVoicePlayer. setValue splits each string's UTF-8 bytes into headed, checksummed
 * packets appended to dataList. startSinVoice creates the player and plays the first packet when
 * at least two exist. Each play-end callback then plays the next packet, wrapping to the start,
 * until stopSinVoice clears the flag. The player exists only after startSinVoice, so stopSinVoice
 * must come after it.
 */
package com.calvirio.common.base;

import android.content.Context;
import android.util.Log;

import com.libra.sinvoice.SinVoicePlayer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class TwsSinVoiceData implements SinVoicePlayer.Listener {
	static {
		System.loadLibrary("sinvoice_no_sign");
	}

	private Context mContext = null;
	private SinVoicePlayer mSinVoicePlayer = null;
	private boolean isSinVoice = false;
	private int list_index = 0;
	/**
	 * Shared by all instances and bumped once per construction; only its low two bits reach the
	 * header, so sequence ids cycle 1, 2, 3, 0.
	 */
	private static int sinVoiceSeq = 0;
	public List<int []> dataList = new ArrayList<int []>();
	private final static byte cmdSSID = 0x00;
	private final static byte cmdKEY  = 0x01;

	public TwsSinVoiceData(Context context){
		this.mContext = context;
		sinVoiceSeq++;
	}

	public TwsSinVoiceData(Context context,String ssid,String key){
		this.mContext = context;
		sinVoiceSeq++;
		setValue(ssid,key);
	}

	public void startSinVoice(){
		mSinVoicePlayer = new SinVoicePlayer();
		mSinVoicePlayer.init(mContext);
		mSinVoicePlayer.setListener(this);
		// Needs two or more packets, normally one per string, or the player is set up but nothing
		// plays.
		if(2 <= dataList.size()){
			mSinVoicePlayer.play(dataList.get(0), dataList.get(0).length, false, 2000);
			isSinVoice = true;
		}
	}

	public void stopSinVoice(){
		isSinVoice = false;
		mSinVoicePlayer.stop();
	}

	public void setValue(String ssid,String key){
		byte[] ssid_buf = null, key_buf = null;
		try {
			ssid_buf = ssid.getBytes("UTF8");
			key_buf = key.getBytes("UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		packSinVoiceData(sinVoiceSeq, cmdSSID, ssid_buf);
		packSinVoiceData(sinVoiceSeq, cmdKEY, key_buf);
	}


	private static final int PACK_LEN = 35;

	// Each packet: [head][total length][xor checksum][payload up to PACK_LEN - 3 bytes]
	private void packSinVoiceData(int seq, int cmd,
			byte[] buf) {
		byte head = 0;
		int len = buf.length;
		int offset = 0;

		int i = 0;

		// Payload per packet is PACK_LEN minus 3 header bytes, i.e. 32. Length 40 gives 2 packets.
		// Length 0 gives one 3-byte packet. Length 32 also computes 2, but the loop breaks after
		// the first.
		int pack_count = len / ( PACK_LEN - 3 ) + 1;

		Log.v("velrevia","len:"+len+"   pack_count:"+pack_count);

		byte[] packBuf = null;

		// Only the low 8 bits of the string length are sent.
		byte total_len = (byte)(len & 0xFF);
		int index = 0;
		byte checkxor;

		for (i = 0; i < pack_count; i++) {
			int[] data_arr = null;
			int head_size = 2;

			// Header layout: sequence in bits 7-6, command in bits 5-4, packet number in bits 3-0.
			head = (byte) ((seq & 0x03) << 6);
			head |= (byte) ((cmd & 0x03) << 4);
			head |= (byte) (i & 0x0F);

			if (PACK_LEN - head_size - 1 >= len - offset) {
				packBuf = new byte[head_size + 1 + len - offset];
				System.arraycopy(buf, offset, packBuf, head_size + 1, len - offset);
				offset += len - offset;
			} else {
				packBuf = new byte[PACK_LEN];
				System.arraycopy(buf, offset, packBuf, head_size + 1, PACK_LEN - head_size-1);
				offset += PACK_LEN - head_size-1;
			}

			packBuf[0] = head;
			packBuf[1] = total_len;

			// The checksum covers head, length and every payload byte from index 3 on; byte 2 is
			// left out.
			checkxor = (byte)(packBuf[0] ^ packBuf[1]);
			data_arr = new int[packBuf.length];
			for(index = 0; index < packBuf.length; index++){
				// Bytes are sign-extended, so any value of 0x80 or above becomes a negative int.
				data_arr[index] = packBuf[index];
				if(index>2){
					checkxor = (byte)(checkxor ^ packBuf[index]);
				}
			}
			packBuf[2] = checkxor;
			// The earlier copy put a 0 here before the checksum was known, so it is patched
			// afterwards.
			data_arr[2] = packBuf[2];

			dataList.add(data_arr);

			if (offset >= len)
				break;
		}
	}

	@Override
	public void onSinToken(int[] sinToken) {

	}

	@Override
	public void onSinVoicePlayStart() {

	}

	@Override
	public void onSinVoicePlayEnd() {
		// Once stopped, the end callback no longer starts another packet.
		if(!isSinVoice)
			return;

		// Advances to the next packet, going back to index 0 after the last.
		if(list_index < dataList.size()-1){
			list_index=list_index+1;
		}else{
			list_index=0;
		}

		mSinVoicePlayer.play(dataList.get(list_index), dataList.get(list_index).length, false, 2000);

	}

}
