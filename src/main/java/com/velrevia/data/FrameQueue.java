/*
 * Two independent FIFO frame queues, one of FrameData and one of FrameData_New, each with its own
 * list, counter and fair ReentrantLock, sharing the threshold FQNum (default 100). Every public
 * method is synchronized on the instance and also takes the matching lock. Adding to a queue whose
 * counter is above FQNum first trims the head. The first frame is always removed, then frames keep
 * being removed until an I-frame reaches the head or the list empties, so playback can resume at a
 * key frame. removeHead hands frames out only after the first addLast has finished.
 */
package com.velrevia.data;

import com.velrevia.base.HiLog;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 存放帧队列
 * 
 */
public class FrameQueue implements Serializable {
    /** 缓冲链表 */
    private volatile LinkedList<FrameData> listData = new LinkedList<FrameData>();
    private volatile LinkedList<FrameData_New> listData_New = new LinkedList<FrameData_New>();
    /** 当前缓冲帧数 */
    private volatile int mSize = 0;

    private volatile int mSize_New = 0;

    /** 缓冲帧数大小 */
    private volatile int FQNum = 100;
    /**
     * Starts false, so removeHead returns null until the first addLast completes. Nothing resets
     * it afterwards, so from then on it no longer holds removal back.
     */
    private volatile boolean isaddend = false;

    // 锁
    Lock lock = new ReentrantLock(true);
    Lock lock_New = new ReentrantLock(true);

    /**
     * 设置缓冲大小
     * 
     * @param size
     */
    public synchronized void setmSize(int size) {
        // Sets the trimming threshold FQNum; the live count mSize is left alone.
        this.FQNum = size;
    }

    /**
     * 获取缓冲大小
     * 
     * @return
     */
    public synchronized int GetmSize() {
        return this.FQNum;
    }

    /**
     * 获取缓冲帧数
     * 
     * @return
     */
    public synchronized int getCount() {
        // Returns the counter kept by add and remove, whereas getCountData asks the list directly.
        return this.mSize;
    }

    public synchronized int getCount_New() {
        return this.mSize_New;
    }

    /**
     * 获取链表数
     * 
     * @return
     */
    public synchronized int getCountData() {
            return listData.size();
    }

    public synchronized int getCountDataNew() {
            return listData_New.size();
    }


    /**
     * 帧添加到列表末
     * 
     * @param fData
     */
    public synchronized void addLast(FrameData fData) {
    	lock.lock();
    	isaddend = false;
        // Trimming begins only when the count exceeds FQNum. With 100, the 102nd add sees 101 and
        // trims, so a queue can hold 101 frames.
        if (mSize > FQNum) {
            boolean bFirst = true;
            // Example: I P P I P drops the first I, then both P frames, and stops at the second I,
            // leaving I P before the new frame is appended.
            while (!listData.isEmpty()) { // 队列非空判断。
                FrameData data = listData.get(0);
                if (bFirst) {
                    if (data.isIFrame()) {
                        HiLog.e("drop I frame" + listData.size());
                         listData.removeFirst();
                         mSize--;
                    } else {
                        HiLog.e("bFirst drop p frame" + listData.size());
                         listData.removeFirst();
                         mSize--;
                    }
                    bFirst = false;
                } else {
                    if (data.isIFrame()) {
                        break;
                    }

                    HiLog.e("bFirst drop p frame" + data.flag+ "size:" + listData.size());
                     listData.removeFirst();
                     mSize--;
                }
            }
        }
        listData.addLast(fData);
        mSize++;
        isaddend = true;
        lock.unlock();
    }

    /**
     * 获取帧数据
     * 
     * @return
     */
    public synchronized FrameData removeHead() {
    	lock.lock();
    	FrameData fmData = null;
    	if (isaddend) {
    		if (mSize > 0 && listData.size()> 0) {
    			fmData = listData.removeFirst();
    			mSize--;
    		}
    	}
    	lock.unlock();
        return fmData;
    }

    /**
     * 清空记录
     * 
     */
    public synchronized void removeAll() {
    	lock.lock();
        if (!listData.isEmpty()) {
            listData.clear();
        }

        // The counter is reset together with the list, so later trimming starts from 0.
        mSize = 0;
        lock.unlock();
    }

    /**
     * 获取最前的帧数据是否为I帧
     * 
     * @return
     */
    public synchronized boolean isFirstIFrame() {
    	lock.lock();
    	boolean isFirstIFrame_ = false;
    	if (listData == null || listData.isEmpty()) {
    			isFirstIFrame_ = false;
    		} else {
    			FrameData fdata = listData.get(0);
    			isFirstIFrame_ = fdata.isIFrame();
    		}
        lock.unlock();
        return isFirstIFrame_;
    }

    public synchronized void addLast_New(FrameData_New fData) {
		lock_New.lock();
		// Same head trimming as addLast, without touching isaddend.
		if (mSize_New > FQNum) {
			boolean bFirst = true;
			while (!listData_New.isEmpty()) { // 队列非空判断。
				FrameData_New data = listData_New.get(0);
				if (bFirst) {
					if (data.isIFrame()) {
						System.out.println("drop I frame");
						listData_New.removeFirst();
						mSize_New--;
					} else {
						System.out.println("bFirst drop p frame");
						listData_New.removeFirst();
						mSize_New--;
					}
					bFirst = false;
				} else {
					if (data.isIFrame()) {
						break;
					}

					System.out.println("drop p frame Queue" + data.flag);

					listData_New.removeFirst();
					mSize_New--;

				}
			}
		}
		listData_New.addLast(fData);
		mSize_New++;
		lock_New.unlock();
	}

	public synchronized FrameData_New removeHead_New() {

		lock_New.lock();
		FrameData_New fmData = null;
		// Unlike removeHead, there is no isaddend check; an empty queue returns null.
		if (mSize_New > 0 && listData_New.size() > 0) {
			fmData = listData_New.removeFirst();
			mSize_New--;
		}
		lock_New.unlock();
		return fmData;
	}

	public synchronized void removeAll_New() {
		HiLog.e("removeAll_New");
		lock_New.lock();
		if (!listData_New.isEmpty()) {
			listData_New.clear();
		}

		mSize_New = 0;
		lock_New.unlock();
	}

	public synchronized boolean isFirstIFrame_New() {
		lock_New.lock();
		boolean isFirstIFrame_ = false;
		if (listData_New == null || listData_New.isEmpty()) {
			isFirstIFrame_ = false;
		} else {
			FrameData_New fdata = listData_New.get(0);
			isFirstIFrame_ = fdata.isIFrame();
		}
		lock_New.unlock();
		return isFirstIFrame_;

	}
}
