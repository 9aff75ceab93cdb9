package com.velrevia.content;

import com.velrevia.base.HiLog;
import com.velrevia.tools.Packet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class VelreViaDefines {
	
	
	/**
	 * 24-byte record: start time at 0, end time at 8, little-endian size at 16, event type at 20
	 * and three reserved bytes. A shorter buffer leaves every field null or zero.
	 */
	public static class HI_P2P_FILE_INFO {
		public STimeDay sStartTime;
		public STimeDay sEndTime;
		public int u32size;
		public byte EventType;
		public byte[] sReserved = new byte[3];

		public HI_P2P_FILE_INFO(byte[] buffer) {
			if (buffer.length >= 24) {
				sStartTime = new STimeDay(buffer, 0);
				sEndTime = new STimeDay(buffer, 8);
				u32size = Packet.byteArrayToInt_Little(buffer, 16);
				EventType = buffer[20];
				System.arraycopy(buffer, 21, sReserved, 0, 3);
			}
		}

		public static int sizeof() {
			return 24;
		}
	};
	
	public static class HI_P2P_S_PB_LIST_REQ {
		int u32Chn;
		STimeDay sStartTime;
		STimeDay sEndtime;
		byte timeZone;
		byte EventType;
		byte[] sReserved = new byte[2];

		/**
		 * Encodes hours as a one-byte code: whole positive hours stay as is, zero or negative
		 * whole hours become |h|+24, positive half hours h+48, negative half hours |h|+36. For
		 * example 8 gives 8, 0 gives 24, -5 gives 29, 5.5 gives 53 and -3.5 gives 39. Any other
		 * fraction leaves timeZone unchanged.
		 */
		public void setTimeZone(float timezone_num) {
			int n = (int) (timezone_num * 100);
			int r = n % 100;
			if (n > 0 && r == 0)
				timeZone = (byte) (n / 100);
			else if (n <= 0 && r == 0)
				timeZone = (byte) (-n / 100 + 24);
			else if (n > 0 && r == 50)
				timeZone = (byte) (n / 100 + 48);
			else if (n <= 0 && r == -50)
				timeZone = (byte) (-n / 100 + 36);
		}

		public static byte[] parseContent(int u32Chn, long start_time, long end_time, byte DayLightZone, int Timez) {
			TimeZone timez = TimeZone.getDefault();
			// raw offset expressed in hundredths of an hour
			int offset = (int) (timez.getRawOffset() / 3600l / 10);

			Calendar start = Calendar.getInstance(TimeZone.getDefault());
			Calendar end = Calendar.getInstance(TimeZone.getDefault());

			start.setTimeInMillis(start_time);
			end.setTimeInMillis(end_time);
			// The month in these log lines is Calendar's zero-based value.
			HiLog.e("search from " + start.get(Calendar.YEAR) + "/" + (start.get(Calendar.MONTH)) + "/"
					+ start.get(Calendar.DAY_OF_MONTH) + " " + start.get(Calendar.HOUR_OF_DAY) + ":"
					+ start.get(Calendar.MINUTE) + ":" + start.get(Calendar.SECOND));
			HiLog.e("       to   " + end.get(Calendar.YEAR) + "/" + (end.get(Calendar.MONTH)) + "/"
					+ end.get(Calendar.DAY_OF_MONTH) + " " + end.get(Calendar.HOUR_OF_DAY) + ":"
					+ end.get(Calendar.MINUTE) + ":" + end.get(Calendar.SECOND));

			// 使用Calendar类来获取系统的日期
			long lt = System.currentTimeMillis();
			Calendar rightNowDate = Calendar.getInstance(TimeZone.getDefault());
			rightNowDate.setTimeInMillis(lt);

			System.out.println("       to   " + rightNowDate.get(Calendar.YEAR) + "/" + (rightNowDate.get(Calendar.MONTH))
							+ "/" + rightNowDate.get(Calendar.DAY_OF_MONTH) + " "
							+ rightNowDate.get(Calendar.HOUR_OF_DAY) + ":" + rightNowDate.get(Calendar.MINUTE) + ":"
							+ rightNowDate.get(Calendar.SECOND));
			SimpleDateFormat sdf = new SimpleDateFormat();
			sdf.setTimeZone(TimeZone.getDefault());
			String str = sdf.format(rightNowDate.getTime());
			System.out.println(" curtime:" + str);

			// Layout: 0-3 channel, 4-11 start time, 12-19 end time, 20 daylight byte, 21 zone
			// code, 22-23 left zero.
			byte b[] = new byte[24];
			System.arraycopy(Packet.intToByteArray_Little(u32Chn), 0, b, 0, 4);
			// Calendar.MONTH is zero-based, hence +1. DAY_OF_WEEK runs 1 (Sunday) to 7.
			System.arraycopy(STimeDay.parseContent(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1,
					start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_WEEK), start.get(Calendar.HOUR_OF_DAY),
					start.get(Calendar.MINUTE), start.get(Calendar.SECOND)), 0, b, 4, 8);
			System.arraycopy(STimeDay.parseContent(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1,
					end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.DAY_OF_WEEK), end.get(Calendar.HOUR_OF_DAY),
					end.get(Calendar.MINUTE), end.get(Calendar.SECOND)), 0, b, 12, 8);
			b[20] = DayLightZone;
			int timezone = 0;
			// Byte 21 is written only when Timez is 1; otherwise it stays 0. Half hours use +72
			// and +48 here, so UTC+5:30 (offset 550) gives 77, UTC-3:30 (offset -350) gives 51,
			// and UTC itself gives 24.
			if (1 == Timez) {
				int n = offset;
				int r = n % 100;
				if (n > 0 && r == 0)
					timezone = n / 100;
				else if (n <= 0 && r == 0)
					timezone = -n / 100 + 24;
				else if (n > 0 && r == 50)
					timezone = (n / 100) + 72;
				else if (n <= 0 && r == -50)
					timezone = (-n / 100) + 48;
				
				// Daylight time is tested at the current moment, not at the searched times. It
				// adds one to the code, so UTC+8 in daylight time sends 9.
				boolean b1 = timez.inDaylightTime(rightNowDate.getTime());
				HiLog.e("fffffff" + b1 + ":::::" + timezone);
				if (b1) {
					timezone += 1;
				}
				
				HiLog.e("fffffff" + b1 + ":::::" + timezone);
				b[21] = (byte) timezone;

				HiLog.e("timezone:" + timezone + ";;;;;;;;;;;");

			}

			return b;
		}

		/**
		 * Same 24-byte request, but Timez is already in hundredths of an hour (for example 800 for
		 * UTC+8) and byte 21 is always written. An unmatched fraction writes 0. Seconds are sent
		 * as 0 and no daylight adjustment is made.
		 */
		public static byte[] parseContent(int u32Chn, long start_time, long end_time, int Timez, byte DayLightZone) {
			Calendar start = Calendar.getInstance(TimeZone.getDefault());
			Calendar end = Calendar.getInstance(TimeZone.getDefault());

			start.setTimeInMillis(start_time);
			end.setTimeInMillis(end_time);
			System.out.println("search from " + start.get(Calendar.YEAR) + "/" + (start.get(Calendar.MONTH)) + "/"
					+ start.get(Calendar.DAY_OF_MONTH) + " " + start.get(Calendar.HOUR_OF_DAY) + ":"
					+ start.get(Calendar.MINUTE) + ":" + start.get(Calendar.SECOND));
			System.out.println("       to   " + end.get(Calendar.YEAR) + "/" + (end.get(Calendar.MONTH)) + "/"
					+ end.get(Calendar.DAY_OF_MONTH) + " " + end.get(Calendar.HOUR_OF_DAY) + ":"
					+ end.get(Calendar.MINUTE) + ":" + end.get(Calendar.SECOND));

			// 使用Calendar类来获取系统的日期
			long lt = System.currentTimeMillis();
			Calendar rightNowDate = Calendar.getInstance(TimeZone.getDefault());
			rightNowDate.setTimeInMillis(lt);

			System.out.println("       to   " + rightNowDate.get(Calendar.YEAR) + "/"
							+ (rightNowDate.get(Calendar.MONTH)) + "/" + rightNowDate.get(Calendar.DAY_OF_MONTH) + " "
							+ rightNowDate.get(Calendar.HOUR_OF_DAY) + ":" + rightNowDate.get(Calendar.MINUTE) + ":"
							+ rightNowDate.get(Calendar.SECOND));
			SimpleDateFormat sdf = new SimpleDateFormat();
			sdf.setTimeZone(TimeZone.getDefault());
			String str = sdf.format(rightNowDate.getTime());
			System.out.println(" curtime:" + str);

			byte b[] = new byte[24];
			System.arraycopy(Packet.intToByteArray_Little(u32Chn), 0, b, 0, 4);
			System.arraycopy(STimeDay.parseContent(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1,
					start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_WEEK), start.get(Calendar.HOUR_OF_DAY),
					start.get(Calendar.MINUTE), 0), 0, b, 4, 8);
			System.arraycopy(STimeDay.parseContent(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1,
					end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.DAY_OF_WEEK), end.get(Calendar.HOUR_OF_DAY),
					end.get(Calendar.MINUTE), 0), 0, b, 12, 8);
			b[20] = DayLightZone;
			byte timezone = 0;

			int n = (int) Timez;
			int r = n % 100;
			if (n > 0 && r == 0)
				timezone = (byte) (n / 100);
			else if (n <= 0 && r == 0)
				timezone = (byte) (-n / 100 + 24);
			else if (n > 0 && r == 50)
				timezone = (byte) ((n / 100) + 72);
			else if (n <= 0 && r == -50)
				timezone = (byte) ((-n / 100) + 48);

			b[21] = (byte) (timezone);

			HiLog.e("timezone:" + timezone + ";;;;;;;;;;;");

			return b;
		}
	};
	
	public static class HI_P2P_S_PB_LIST_RESP {
		int index;
		int total;
		byte count;
		byte endflag;
		byte[] sReserved = new byte[2];

		HI_P2P_FILE_INFO[] sFileInfo;
	};
	
	
	public static class STimeDay {
		public byte day;
		public byte month;
		public short year;
		public byte wday;
		public byte hour;
		public byte minute;
		public byte second;

		public STimeDay(byte[] buffer, int offset) {
			// The check only guarantees 8 bytes at offset 0. Callers must supply offset + 8 bytes,
			// or the reads throw.
			if (buffer.length >= 8) {
				// Wire order: little-endian year, 1-based month, day, hour, minute, second, then
				// weekday last.
				year = Packet.byteArrayToShort_Little(buffer, offset + 0);
				month = buffer[offset + 2];
				day = buffer[offset + 3];
				hour = buffer[offset + 4];
				minute = buffer[offset + 5];
				second = buffer[offset + 6];
				wday = buffer[offset + 7];
			}
		}

		/**
		 * Treats the fields as GMT wall time, shifts them by whole hours and reads them back in
		 * GMT. For example, 23:30 shifted by 2 becomes 01:30 on the next day, with the weekday
		 * recomputed.
		 */
		public void resetData(int timezone) {
			long time = getTimeInMillis();
			time += timezone * 3600 * 1000;

			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
			calendar.setTimeInMillis(time);

			year = (short) calendar.get(Calendar.YEAR);
			month = (byte) (calendar.get(Calendar.MONTH) + 1);
			day = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
			hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
			minute = (byte) calendar.get(Calendar.MINUTE);
			second = (byte) calendar.get(Calendar.SECOND);
			wday = (byte) calendar.get(Calendar.DAY_OF_WEEK);
		}

		/**
		 * Interprets the fields as GMT wall time. getTimeInMillis2 reads the same fields in the
		 * default zone, so the two differ by that zone's offset.
		 */
		public long getTimeInMillis() {
			Calendar c1 = Calendar.getInstance();
			c1.set(year, month - 1, day, hour, minute, second);

			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
			calendar.set(year, month - 1, day, hour, minute, second);
			return calendar.getTimeInMillis();
		}

		public long getTimeInMillis2() {
			Calendar calendar = Calendar.getInstance();
			calendar.set(year, month - 1, day, hour, minute, second);
			return calendar.getTimeInMillis();
		}

		public static byte[] parseContent(int year, int month, int day, int wday, int hour, int minute, int second) {
			byte[] byteContent = new byte[8];
			byte[] year_Content = Packet.shortToByteArray_Little((short) year);
			System.arraycopy(year_Content, 0, byteContent, 0, 2);
			byteContent[2] = (byte) month;
			byteContent[3] = (byte) day;

			byteContent[4] = (byte) hour;
			byteContent[5] = (byte) minute;
			byteContent[6] = (byte) second;
			byteContent[7] = (byte) wday;

			return byteContent;
		}

		public byte[] parseContent() {
			byte[] byteContent = new byte[8];
			byte[] year_Content = Packet.shortToByteArray_Little(year);
			System.arraycopy(year_Content, 0, byteContent, 0, 2);
			byteContent[2] = month;
			byteContent[3] = day;

			byteContent[4] = hour;
			byteContent[5] = minute;
			byteContent[6] = second;
			byteContent[7] = wday;

			return byteContent;
		}

		/**
		 * Rendered in the default zone; the fields are taken as local wall time.
		 */
		public String toString() {
			Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
			calendar.set(year, month - 1, day, hour, minute, second);
			Date d = calendar.getTime();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.format(d);
		}

		public String toString2() {
			Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
			calendar.set(year, month - 1, day, hour, minute, second);
			Date d = calendar.getTime();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd.HH:mm:ss");
			return sdf.format(d);
		}
	};
	
	public static class HI_P2P_S_PB_PLAY_REQ {
		int u32Chn;
		short command;
		byte[] sReserved = new byte[2];
		STimeDay sStartTime;

		/**
		 * 16-byte request: 0-3 channel, 4-5 command, 6-13 time, 14-15 zero. dayTime must hold at
		 * least 8 bytes.
		 */
		public static byte[] parseContent(int u32Chn, short command, byte[] dayTime) {
			byte[] byteContent = new byte[16];

			byte[] tmp = Packet.intToByteArray_Little(u32Chn);
			System.arraycopy(tmp, 0, byteContent, 0, 4);

			tmp = Packet.shortToByteArray_Little(command);
			System.arraycopy(tmp, 0, byteContent, 4, 2);

			System.arraycopy(dayTime, 0, byteContent, 6, 8);
			return byteContent;
		}
		
		/**
		 * Same layout as parseContent, plus a zone code in byte 14 built from the raw offset.
		 * UTC+8 gives 8, and no daylight adjustment is made.
		 */
		public static byte[] parseContentWhitTimeZone(int u32Chn, short command, byte[] dayTime) {
			byte[] byteContent = new byte[16];

			//DEVICE设备通道号,
			byte[] tmp = Packet.intToByteArray_Little(u32Chn);
			System.arraycopy(tmp, 0, byteContent, 0, 4);
			
			tmp = Packet.shortToByteArray_Little(command);
			System.arraycopy(tmp, 0, byteContent, 4, 2);

			System.arraycopy(dayTime, 0, byteContent, 6, 8);
			
			byte timezone = 0;
			TimeZone timez = TimeZone.getDefault();
			// raw offset expressed in hundredths of an hour
			int offset = (int) (timez.getRawOffset() / 3600l / 10);
			int n = offset;
			int r = n % 100;
			if (n > 0 && r == 0)
				timezone = (byte) (n / 100);
			else if (n <= 0 && r == 0)
				timezone = (byte) (-n / 100 + 24);
			else if (n > 0 && r == 50)
				timezone = (byte) ((n / 100) + 72);
			else if (n <= 0 && r == -50)
				timezone = (byte) ((-n / 100) + 48);

			HiLog.v("timezone----------:" + timezone);

			byteContent[14] = timezone;
			
			return byteContent;
		}

		public static byte[] parseContent(int u32Chn, short command, STimeDay sStartTime) {
			byte[] byteContent = new byte[16];

			byte[] tmp = Packet.intToByteArray_Little(u32Chn);
			System.arraycopy(tmp, 0, byteContent, 0, 4);

			tmp = Packet.shortToByteArray_Little(command);
			System.arraycopy(tmp, 0, byteContent, 4, 2);

			System.arraycopy(sStartTime.parseContent(), 0, byteContent, 6, 8);
			return byteContent;
		}
	};
	
	public static class HI_P2P_S_PB_FILE_INFO_EXT {
		int u32VideoWidth;
		int u32VideoHeight;
		int u32AudioType;
		int u32EncodeType;
		int u32Command;
	};
	
	
	public static class HI_P2P_S_PB_FILE_INFO {
		int u32VideoWidth;
		int u32VideoHeight;
		int u32AudioType;
	};
	
	
	public static class HI_P2P_S_VIDEO_PARAM {
		public int u32Channel;
		public int u32Stream;
		public int u32Frame;
		public int u32BitRate;
		public int u32IFrmInter;
		public int u32Quality;
		public int u32Cbr;

		/**
		 * The wire order puts u32Cbr at offset 8, before u32Frame, not in field declaration order.
		 * The arguments here follow the wire order.
		 */
		public byte[] parseContent() {
			return parseContent(u32Channel, u32Stream, u32Cbr, u32Frame, u32BitRate, u32Quality, u32IFrmInter);
		}

		public static byte[] parseContent(int u32Channel, int u32Stream, int u32Cbr, int u32Frame, int u32BitRate,
				int u32Quality, int u32IFrmInter) {
			byte[] byteContent = new byte[28];

			byte[] tmp = Packet.intToByteArray_Little(u32Channel);
			System.arraycopy(tmp, 0, byteContent, 0, 4);

			tmp = Packet.intToByteArray_Little(u32Stream);
			System.arraycopy(tmp, 0, byteContent, 4, 4);

			tmp = Packet.intToByteArray_Little(u32Cbr);
			System.arraycopy(tmp, 0, byteContent, 8, 4);

			tmp = Packet.intToByteArray_Little(u32Frame);
			System.arraycopy(tmp, 0, byteContent, 12, 4);

			tmp = Packet.intToByteArray_Little(u32BitRate);
			System.arraycopy(tmp, 0, byteContent, 16, 4);

			tmp = Packet.intToByteArray_Little(u32Quality);
			System.arraycopy(tmp, 0, byteContent, 20, 4);

			tmp = Packet.intToByteArray_Little(u32IFrmInter);// i帧间隔
			System.arraycopy(tmp, 0, byteContent, 24, 4);

			return byteContent;
		}

		public HI_P2P_S_VIDEO_PARAM(int u32Channel, int u32Stream, int u32Cbr, int u32Frame, int u32BitRate,
				int u32Quality, int u32IFrmInter) {
			super();
			this.u32Channel = u32Channel;
			this.u32Stream = u32Stream;
			this.u32Frame = u32Frame;
			this.u32BitRate = u32BitRate;
			this.u32Quality = u32Quality;
			this.u32Cbr = u32Cbr;
			this.u32IFrmInter = u32IFrmInter;
		}

		/**
		 * A buffer shorter than 28 bytes leaves every field 0.
		 */
		public HI_P2P_S_VIDEO_PARAM(byte[] buffer) {
			if (buffer.length >= 28) {
				u32Channel = Packet.byteArrayToInt_Little(buffer, 0);
				u32Stream = Packet.byteArrayToInt_Little(buffer, 4);
				u32Cbr = Packet.byteArrayToInt_Little(buffer, 8);
				u32Frame = Packet.byteArrayToInt_Little(buffer, 12);
				u32BitRate = Packet.byteArrayToInt_Little(buffer, 16);
				u32Quality = Packet.byteArrayToInt_Little(buffer, 20);
				u32IFrmInter = Packet.byteArrayToInt_Little(buffer, 24);
			}
		}

		/**
		 * Reads the same 28-byte layout starting at start. If fewer than start + 28 bytes remain,
		 * every field stays 0.
		 */
		public HI_P2P_S_VIDEO_PARAM(byte[] buffer, int start) {
			if (buffer.length >= start + 28) {
				u32Channel = Packet.byteArrayToInt_Little(buffer, start + 0);
				u32Stream = Packet.byteArrayToInt_Little(buffer, start + 4);
				u32Cbr = Packet.byteArrayToInt_Little(buffer, start + 8);
				u32Frame = Packet.byteArrayToInt_Little(buffer, start + 12);
				u32BitRate = Packet.byteArrayToInt_Little(buffer, start + 16);
				u32Quality = Packet.byteArrayToInt_Little(buffer, start + 20);
				u32IFrmInter = Packet.byteArrayToInt_Little(buffer, start + 24);
            }
        }
		
		
		// Preset stream parameters chosen by model, stream type and level
		public HI_P2P_S_VIDEO_PARAM(int model, int streamtype, int Level) {
			// u32Cbr is never set by the presets, so it stays 0. Level only matters for model 0. A
			// streamtype or model outside 0-2 leaves every field 0.
			u32Channel = 0;
			if (streamtype == 2) {

				if (model == 0) 
				{
					if(Level == 5)
					{
						u32Stream = 1;
						u32Frame = 10;
						u32BitRate = 1536;
						u32IFrmInter = 20;
						u32Quality = 1;
					}else if(Level == 3)
					{
						u32Stream = 1;
						u32Frame = 12;
						u32BitRate = 1792;
						u32IFrmInter = 24;
						u32Quality = 1;
					}else{
						u32Stream = 1;
						u32Frame = 12;
						u32BitRate = 1024;
						u32IFrmInter = 24;
						u32Quality = 1;				
					}
						
				} else if (model == 1) {
					u32Stream = 0;
					u32Frame = 15;
					u32BitRate = 400;
					u32IFrmInter = 15;
					u32Quality = 1;
				} else if (model == 2) {
					u32Stream = 0;
					u32Frame = 10;
					u32BitRate = 256;
					u32IFrmInter = 10;
					u32Quality = 1;
				}

			} else if (streamtype == 0) {
				if (model == 0) {
					if(Level == 5)
					{
						u32Stream = 1;
						u32Frame = 5;
						u32BitRate = 640;
						u32IFrmInter = 10;
						u32Quality = 3;
					}else if(Level == 3)
					{
						u32Stream = 1;
						u32Frame = 6;
						u32BitRate = 896;
						u32IFrmInter = 12;
						u32Quality = 1;
					}else{
						u32Stream = 1;
						u32Quality = 2;
						u32Frame =5;
						u32BitRate = 256;
						u32IFrmInter = 10;	
					}
				} else if (model == 1) {
					u32Stream = 0;
					u32Frame = 12;
					u32BitRate = 256;
					u32IFrmInter = 24;
					u32Quality = 2;
				} else if (model == 2) {
					u32Stream = 0;
					u32Frame = 10;
					u32BitRate = 128;
					u32IFrmInter = 10;
					u32Quality = 3;
				}
			}else if (streamtype == 1) {
				if (model == 0) {
					if(Level == 5)
					{
						u32Stream = 1;
						u32Frame = 4;
						u32BitRate = 384;
						u32IFrmInter = 8;
						u32Quality = 4;
					}else if(Level == 3)
					{
						u32Stream = 1;
						u32Frame = 4;
						u32BitRate = 256;
						u32IFrmInter = 8;
						u32Quality = 4;
					}else{
						u32Stream = 1;
						u32Frame = 4;
						u32BitRate = 128;
						u32IFrmInter = 8;
						u32Quality = 2;
					}
				} else if (model == 1) {
					u32Stream = 0;
					u32Frame = 6;
					u32BitRate = 128;
					u32IFrmInter = 12;
					u32Quality = 2;
				} else if (model == 2) {
					u32Stream = 0;
					u32Frame = 6;
					u32BitRate = 128;
					u32IFrmInter = 12;
					u32Quality = 3;
				}
			}

		}

	};
	
	public static class HI_P2P_S_SNAP_REQ {
		public int u32Channel;
		public int u32Stream;

		/**
		 * 8 bytes: little-endian channel, then stream.
		 */
		public static byte[] parseContent(int u32Channel, int u32Stream) {
			byte[] byteContent = new byte[8];
			byte[] tmp = Packet.intToByteArray_Little(u32Channel);
			System.arraycopy(tmp, 0, byteContent, 0, 4);

			tmp = Packet.intToByteArray_Little(u32Stream);
			System.arraycopy(tmp, 0, byteContent, 4, 4);

			return byteContent;
		}
	};
}
