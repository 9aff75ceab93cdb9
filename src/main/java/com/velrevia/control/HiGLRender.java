/*
 * Renders decoded YUV 4:2:0 video frames with OpenGL ES 2.0. A frame is drawn either as a flat
 * full-screen quad or, when the view type is 1, through a HiFisheye mesh that dewarps the image
 * into circle, cylinder, wall, bowl or new-wall views. A decoder thread passes frames to
 * writeSample, which copies the Y, U and V planes into buffers under the object lock. onDrawFrame
 * runs on the GL thread, reads those buffers under the same lock, and draw uploads them as three
 * luminance textures. UI calls such as setShowScreenMode, setSlide, setZoom, setPosition and
 * setCruise only change angle, zoom and target fields; each frame the per-mode draw methods step
 * those fields towards their targets and clamp them before building the matrix. setViewType or
 * setViewType_EXT must run before the surface is created, because createShaders builds a different
 * vertex shader for each view type, and before the first sample, because writeSample initialises
 * the fisheye library.
 */
package com.velrevia.control;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.velrevia.base.HiLog;
import com.velrevia.coder.HiFisheye;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Date;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class HiGLRender implements GLSurfaceView.Renderer {

	/**
	 * Created only by setViewType or setViewType_EXT with value 1 and null otherwise. The fisheye
	 * draw paths and the fisheye branch of writeSample rely on one of those calls having run.
	 */
	HiFisheye	fisheye ;		
		
	// GLES Program variable
	int mHeight						= 0;
	/**
	 * The Y buffer holds width*height bytes and the U and V buffers a quarter of that each.
	 * writeSample writes all three and onDrawFrame reads them, both under the lock on this object.
	 */
	ByteBuffer mUByteBuffer 		= null;
	ByteBuffer mVByteBuffer			= null;
	int mWidth 						= 0;
	ByteBuffer mYByteBuffer 		= null;
	
	FloatBuffer positionBuffer 		= null;
	/**
	 * The slot and handle fields below hold attribute and uniform locations that createShaders
	 * looks up on the linked program.
	 */
	int positionSlot 				= 0;
	int programHandle 				= 0;
	int muMVPMatrixHandle			= 0;
	int radiusSlot					= 0;
	int texRangeSlot				= 0;
	/**
	 * ShowMode holds the location of the shader's ShowMode uniform, not a mode value. The draw
	 * methods write a MODE_* constant into it as a float, and the vertex shader compares that
	 * float against 1.0, 2.0 and 3.0.
	 */
	int ShowMode					= 0;
	int percentSlot					= 0;
	/**
	 * Three texture names created in onSurfaceCreated for the Y, U and V planes, which draw binds
	 * on units 0, 1 and 2. textureSlot holds the sampler locations of Ytex, Utex and Vtex.
	 */
	int[] texture 					= new int[3];
	int[] textureSlot 				= new int[3];
	
	int vertexShader 				= 0;
	int yuvFragmentShader 			= 0;
	/**
	 * Location of the modey uniform, the vertical stretch per unit of percent that side_wall
	 * applies in the shader.
	 */
	int modey						= 0;
	byte[] yuvData 					= null;
	FloatBuffer textCoodBuffer 		= null;
	private int _x;
	private int _y;
	private int width;
	private int height;

	private static final int MODE_CIRCLE		= 0;
	private static final int MODE_CYLINDER		= 1;
	private static final int MODE_SIDE			= 2;
	private static final int MODE_CARTOON		= 3;
	private static final int MODE_NEWSIDE		= 4;
	
	private int RELEASE_VER = 1;
	private int VIEW_TYPE = 0;                 //0: plain YUV, 1: fisheye
	private int VIEW_MODE = 0;                 //one of the MODE_* values
	private int flens_type = 0;                //lens type
	private int SaveVIEW_MODE = -1;
	private int screen_num = 1;                //screen layout: 0, 1, 2 or 4
	/**
	 * Copy of the screen count from the last setShowScreenMode call. setPosition keys its circle
	 * and new-wall branches on this copy rather than on screen_num.
	 */
	private int screen_num_init = 0;
	boolean bNeedSleep = false;				  //sleep before drawing when no new frame has arrived
	boolean bNeedRot = false;				  //cruise rotation enabled
	private int RDirection = -1;			  //cruise direction in wall mode
	boolean bToMoveThePoint = false;		  //animating towards the target values
	/**
	 * Set true while setPosition has zoomed into an area and false once it zooms back out or a
	 * mode is reset.
	 */
	boolean bZoomTheArea = false;
	/**
	 * Record which edge the wall cruise last turned at, so each edge causes one reversal. They
	 * start as if the left edge had just been handled, which matches RDirection starting at -1 and
	 * heading right.
	 */
	boolean bTheEndLeft 	= true;
	boolean bTheEndRight 	= false;
	private int screen_width = 720;
	private int screen_height = 1280;
	private float angleX = 0;
	private float angleY = 0;
	private float ChangeangleY = 0.0f;
	private int saveWall_double = 0;
	private float angleZ = 0;
	private float offsetY = 0;  
	/**
	 * Zoom amount. Most views scale by lager+1, so 0 means unscaled. Each view clamps it; the
	 * circle view, for example, caps it at 26.7 on a square screen and 16.7 otherwise.
	 */
	private float lager = 0;  
	/**
	 * Eased copy of offsetY that side_wall sends to the shader as its flattening amount. It moves
	 * by at most 0.03 per frame.
	 */
	private float percent = 0;                
	/**
	 * Bowl-to-cylinder blend in [0, 1]. bowlTocylinder steps it by 0.01 per frame, so a full
	 * transition takes 100 frames.
	 */
	private float percent_cartoon = 0;
	private int cruise_speed = 3;               //cruise speed, 1~10
	/**
	 * TargetAngleX, TargetOffsetY and TargetLager are the values the animation moves towards while
	 * bToMoveThePoint is set. MoveOffsetXStep and MoveOffsetLStep are the per-frame steps for
	 * angleX and lager.
	 */
	private float TargetAngleX = 0;
	private float TargetOffsetY = 0;  
	private float TargetLager = 0;   
	private float MoveOffsetXStep = 0;   
	private float MoveOffsetLStep = 0;        //steps
	float[] angleZ_Four = new float[4];       //per-screen rotation in split views
	/**
	 * Screen height divided by width, set by setScreenSize. A value of 1 selects the square
	 * layouts, below 1 the landscape branches and above 1 the portrait branches. The default 0
	 * counts as landscape until setScreenSize runs.
	 */
	private float scale = 0;
	Long savetime = 0L;                       //time the wall cruise reached an edge
	int wall_RLStopTime	= 1000;	              //1s pause at each edge
	/**
	 * Per-quadrant tilts read only by the four-screen new-wall view, which writes fixed values
	 * into them each frame.
	 */
	float[] angleY_Four = new float[4];
	float[] angleX_Four = new float[4];

	/**
	 * Set to 1 when setShowScreenMode selects MODE_NEWSIDE and to 0 when it selects MODE_CIRCLE;
	 * the other modes keep the previous value. Several draw paths use it to reverse rotation
	 * directions and flip shader uniforms.
	 */
	int type_newwall	= 0;
	/**
	 * These four start as literal values, but createShaders replaces each with the location of the
	 * uniform of the same name.
	 */
	int CylinderTwo 	= 1;
	int CircleFour 		= 1;
	int BowlToCylinder	= 0;
	int BowlToCylinder_NO= 0;

	/**
	 * Pan targets that setPosition chooses for the 15 wall areas. side_wall pans angleY and then
	 * angleX towards them.
	 */
	private float ChangeangleX = 0.0f;
	/**
	 * Image-circle centre and radius, passed to HiFisheye.InitLib when writeSample sees a new
	 * frame size.
	 */
	private float cirx = 0.0f;
	private float ciry = 0.0f;
	private float cirr = 0.0f;

	/**
	 * (s, t, 0, 1) texture coordinates in the same order as positionBufferData. The screen's
	 * top-left corner samples (0,0), the first uploaded row, so the picture appears upright.
	 */
	final float[] textCoodBufferData = {
			0.0f, 0.0f, 0.0f, 1.0f,
			0.0f, 1.0f, 0.0f, 1.0f,
			1.0f, 0.0f, 0.0f, 1.0f,
			1.0f, 1.0f, 0.0f, 1.0f  	};//texture

	/**
	 * Four clip-space vertices (x, y, z, w) in triangle-strip order: top-left, bottom-left,
	 * top-right, bottom-right. In the flat view the two resulting triangles cover the whole
	 * viewport.
	 */
	final float[] positionBufferData = {  	
			-1.0f, 1.0f, 0.0f, 1.0f,  	
			-1.0f, -1.0f, 0.0f, 1.0f, 
			1.0f, 1.0f, 0.0f, 1.0f, 
			1.0f, -1.0f, 0.0f, 1.0f  	
	};//vertex

	/**
	 * Requests an OpenGL ES 2.0 context from the view; GLSurfaceView needs this before its
	 * renderer is set. The context goes into the static mContext, which the HiFisheye constructor
	 * receives later.
	 */
	public HiGLRender(GLSurfaceView view, Context context) {	  	
		view.setEGLContextClientVersion(2);	  	
		HiGLRender.mContext = context;
	}
	
	/**
	 * Sets the rectangle that onDrawFrame passes to glViewport. onSurfaceChanged later replaces
	 * width and height with the surface size but keeps _x and _y.
	 */
	public void setMatrix(int x, int y, int width , int height){
	
		this._x = x;
		this._y = y;
		this.width = width;
		this.height= height;
	}
    /**
     * Only logs the requested size and returns 0; no GL state is touched.
     */
    public int reLoadGPU(String videoUrl, int videoW, int videoH)
    {	
    	HiLog.e("gggggggggggggggggggggggggggggggggg::"+videoW+"nnnnn"+videoH);	
        return 0;      
    }
	
	// 设置巡航状态
	public void setCruise(boolean b) {
		// Turns cruising on or off. In the single-screen wall view with lens type 2 or 4 it also
		// resets saveWall_double to 0, which leaves side_wall's area-pan branches inactive.
		if ( b == true )
			bNeedRot = true;
		else
			bNeedRot = false;
		
		if (VIEW_MODE == MODE_SIDE && screen_num == 1 && (flens_type==2 || flens_type==4))
		{
			saveWall_double = 0;
		}
	}	
	
	public void setCruise(boolean b,int speed)
	{	
		// A speed of 0 or below leaves both the cruise flag and the speed unchanged.
		if ( speed<=0 )
			return;
		if ( b == true )
			bNeedRot = true;
		else
			bNeedRot = false;
		
		if (VIEW_MODE == MODE_SIDE && screen_num == 1 && (flens_type==2 || flens_type==4))
		{
			saveWall_double = 0;
		}
		
		// Maps any positive speed into 1..10: 13 gives 3, while 10 and 20 give 0 and become 10.
		// Most views turn by cruise_speed*0.1 degrees per frame, so speed 3 turns 0.3 degrees per
		// frame.
		cruise_speed = speed%10;
		if ( cruise_speed==0)
			cruise_speed = 10;	
	}	
	
	public void setZoom(boolean zoomIn){
		// Zoom is ignored in the bowl view. It is also ignored in the wall view unless that view
		// is the split screen (0) or uses lens type 2 or 4.
		if (VIEW_MODE==MODE_CARTOON && RELEASE_VER==1)
			return;
		
		if ( VIEW_MODE == MODE_SIDE && screen_num!=0 && !(flens_type==2||flens_type==4) )
			return;
		// The step depends on the current zoom: 0.01 within [-1, 1.2], 0.05 within (1.2, 4), 2
		// within (6, 26) and 1 elsewhere, for example at 5 or below -1. Zooming in stops at 26;
		// zooming out has no bound here and relies on each view's clamping.
		float step = 1.0f;	
		if ( lager>=0 && lager<=1.2f )
			step = 0.01f;
		else if (lager>1.2f && (lager<4.0f))
			step = 0.05f;
		else if (lager>6.0f && (lager<26.0f)){
			step = 2.0f;	
		}	
		if (lager<=0 && lager>=-1){		
			step = 0.01f;
		}
		if (zoomIn) {
			if (lager>=26.0f)
				return ;
			lager = lager+step;	
		}
		else {
			lager = lager-step;				
		}
		// Marks the wall view as manually zoomed; side_wall treats state 1 as the zoomed
		// single-screen state.
		saveWall_double = 1;		
		HiLog.e("angleX:"+angleX+"lager:"+lager);	
		
	}
	// 滑动更改角度
	public void setSlide(int direction) {
		HiLog.e("angleX:"+angleX+"lager:"+lager+"gesture:"+direction);	
		if (VIEW_MODE==MODE_CARTOON && RELEASE_VER==1){
			if (direction==0 ||direction==1)
					return ;
		}
			
		if (direction == 0) {	
			// The cylinder view pans vertically by moving offsetY by 0.01; the other views tilt
			// angleX by 0.375 degrees.
			if (VIEW_MODE==MODE_CYLINDER)
				offsetY = offsetY + 0.01f;
			else	
				angleX = angleX + 0.375f;	
		} else {
			if (direction == 1) {
				if (VIEW_MODE==MODE_CYLINDER)
					offsetY = offsetY - 0.01f;
				else	
					angleX = angleX - 0.375f;			
			} else {
				if (direction == 2){
					// A horizontal swipe cancels cruising. The wall views turn about Y by 0.5
					// degrees, with MODE_NEWSIDE turning opposite to MODE_SIDE. The other views
					// turn about Z by 1 degree, and type_newwall reverses that direction.
					bNeedRot = false;	
					if (VIEW_MODE == MODE_SIDE)
					{	
						angleY = angleY + 0.5f;	
					}else if (VIEW_MODE == MODE_NEWSIDE)
					{	
						angleY = angleY - 0.5f;	
					}		
					else if (VIEW_MODE == MODE_CARTOON && screen_num==1){
						if (type_newwall != 1)	
							angleZ = angleZ + 1.0f;
						else
							angleZ = angleZ - 1.0f;
					}else {
						if (type_newwall != 1)	
							angleZ = angleZ - 1.0f;
						else
							angleZ = angleZ + 1.0f;
					}
					
				}else {
					if (direction == 3){
						bNeedRot = false;	
						if (VIEW_MODE == MODE_SIDE )
						{	
							angleY = angleY - 0.5f;	
						}else if (VIEW_MODE == MODE_NEWSIDE )
						{	
							angleY = angleY + 0.5f;	
						}		
						else if (VIEW_MODE == MODE_CARTOON && screen_num==1){
							if (type_newwall != 1)	
								angleZ = angleZ - 1.0f;
							else
								angleZ = angleZ + 1.0f;
						}else {
							if (type_newwall != 1)	
								angleZ = angleZ + 1.0f;
							else
								angleZ = angleZ - 1.0f;
						}
					}else {	
						if ( direction == 4 ){
							// Diagonal gestures act only in the circle view, where they move both
							// angleX and angleZ by 0.1 degree.
							if (VIEW_MODE==MODE_CIRCLE){
								angleX = angleX + 0.1f;	
								angleZ = angleZ - 0.1f;	
							}
							
						}	
						else if ( direction == 5 ){
							if (VIEW_MODE==MODE_CIRCLE){
								angleX = angleX - 0.1f;	
								angleZ = angleZ - 0.1f;	
							}	
						}else if( direction == 6 ){
							if (VIEW_MODE==MODE_CIRCLE){
								angleX = angleX + 0.1f;	
								angleZ = angleZ + 0.1f;		
							}
						}else if(direction == 7)	{
							if (VIEW_MODE==MODE_CIRCLE){
								angleX = angleX - 0.1f;	
								angleZ = angleZ + 0.1f;	
							}
						}
					}		
				}

			}	
		}		
	}	

	/**
	 * @param rotIndex  index into angleZ_Four (0-3)
	 */
	public void setSlide(int direction,int rotIndex) {
		// Turns one quadrant of a split view about Z by 1 degree; rotIndex must be 0 to 3 because
		// angleZ_Four has four entries. Any direction other than 2 or 3 only logs.
		if (direction == 2){
			bNeedRot = false;
			angleZ_Four[rotIndex] = angleZ_Four[rotIndex] - 1.0f;		
		}
		else if (direction == 3){
			bNeedRot = false;
			angleZ_Four[rotIndex] = angleZ_Four[rotIndex] + 1.0f;					
		}
		HiLog.e(" angleZ_Four" + rotIndex + ":" + angleZ_Four[rotIndex]);
	}	
	
	/**
	 * @param zoomIn  true to zoom into the selected area, false to zoom back out
	 * @param area    index of the selected area
	 */
	public void setPosition(boolean zoomIn,  int area){		
		HiLog.e("VIEW_MODE:"+VIEW_MODE+"screen_num_init:"		+ screen_num_init	+ "flag"  + zoomIn + " No:" + area +"flens_type"+flens_type);
		// Tapping an area does nothing in the cylinder and bowl views. The other branches set
		// targets and bToMoveThePoint, and the draw methods then move angleX and lager towards
		// those targets frame by frame.
		if (VIEW_MODE==MODE_CYLINDER || VIEW_MODE==MODE_CARTOON){	
			return ;
		}	
		// New-wall single screen: the eight areas pair up symmetrically. The pairs (3,4), (2,5),
		// (1,6) and (0,7) set the tilt target, and the pairs (1,2), (0,3), (4,7) and (5,6) set
		// angleY immediately. For example, area 2 tilts towards 24.2 degrees and turns to -40. An
		// area outside 0..7 keeps the previous tilt target and angleY.
		if (VIEW_MODE==MODE_NEWSIDE&&screen_num_init==1){
			if ( zoomIn == true){
				TargetLager = 20.3f;
				bZoomTheArea = true;
				MoveOffsetXStep = 2 ;
				MoveOffsetLStep = 0.2f;
				HiLog.e("MODE_NEWSIDEMODE_NEWSIDE");	

				if (area ==3 || area ==4 )
					TargetAngleX = 48.5f;	
				else if (area ==5 || area ==2 )
					TargetAngleX = 24.2f;
				else if (area ==6 || area ==1 )
					TargetAngleX = -24.2f;
				else if (area ==7 || area ==0 )
					TargetAngleX = -48.5f;


				if ((area ==1 || area ==2 )){
					angleY = -40.0f;

				}
				else if ((area ==0 || area ==3 ))
				{	
					angleY = -20.0f;

				}
				else if ((area ==4 || area ==7 ))
				{	
					angleY = 20.0f;
				}
				else if ((area ==5 || area ==6 ))
				{	
					angleY = 40.0f;
				}
			}	
			else{
				// Zooming out returns to the neutral pose. lager shrinks by 1.3 per frame outside
				// (6, 26) and by 4 inside it.
				bZoomTheArea = false;
				TargetAngleX = 0.0f;
				angleY = 0.0f;		
				TargetLager = 0.0f;			
				MoveOffsetLStep = 1.3f;
				MoveOffsetXStep = 2.0f; 
				
			}	
			bToMoveThePoint = true;
		}
		else if ((VIEW_MODE==MODE_CIRCLE && screen_num_init == 1) )
		{	
			
			if ( zoomIn == true)
			{	
				bZoomTheArea = true;
				// Circle single screen: areas 0 to 7 are 45-degree sectors, and angleZ turns to
				// bring the sector centre to the front. Area 2, for example, subtracts 2*45+22.5 =
				// 112.5 degrees. The zoom target is 8 on a square screen and 3 otherwise. Area 8
				// or above zooms on the centre without turning.
				if (area  < 8){
					TargetAngleX = -51.3f;
					MoveOffsetXStep = 2;
					angleY = 0.08f;

					if (scale == 1)
						TargetLager = 8;
					else {
						TargetLager = 3;
					}
					MoveOffsetLStep = 0.2f;
					angleZ = (float) (angleZ - area*45.0f - 22.5);	
				}
				else {
					angleY = 0.08f;
					TargetAngleX = 0;
					if (scale == 1)					
						TargetLager = 8;
					else {
						TargetLager = 3;
					}	
					MoveOffsetLStep = 0.2f;
				}
			}
			else
			{
				bZoomTheArea = false;
				TargetAngleX = 0.0f;
				angleY = 0.0f;		
				TargetLager = 0.0f;			
				MoveOffsetLStep = 1.3f;
				MoveOffsetXStep = 2.0f;
				// Zooming out adds back the same area*45+22.5, so the caller must pass the area it
				// zoomed in on to restore the original heading.
				if (area  <8){
					MoveOffsetLStep = 0.2f;
					angleZ = (float) (angleZ + area*45.0f + 22.5);	
				}	
			}	
			bToMoveThePoint = true;
			HiLog.e("angleX:"+angleX+"lager:"+lager+"flag"+zoomIn+" No:"+area+" angleZ:"+angleZ);					
		}
		else if ( !(VIEW_MODE==MODE_CIRCLE && screen_num_init == 4) && VIEW_MODE==MODE_SIDE ){	
			
			if (VIEW_MODE==MODE_SIDE && (flens_type==2 || flens_type==4) && screen_num==1 ){	
				// Areas 1 to 15 form a grid of three rows of five. A tap is ignored while
				// cruising, and area 0 or above 15 is ignored.
				if (area >0 && area <=15 ){	
					if ( bNeedRot)
						return ;		
					offsetY = 1.0f;
					bNeedRot = false;
					if ( zoomIn == true){	
						bZoomTheArea = true;
						angleX =  -0.0f;	
						angleY = 0.0f;	

						// Column angle is -45+18*column-9 for column 1..5 within the row, which
						// gives -18, 0 and 18 for columns 2 to 4; columns 1 and 5 are then
						// overridden to -45 and 45. Area 8, for example, is column 3, so
						// ChangeangleY = -45+54-9 = 0.
						if (area<=5)	
							ChangeangleY = -45f+18.0f*area-18f/2;
						else if(area<=10)
							ChangeangleY = -45f+18.0f*(area-5)-18f/2;
						else 
							ChangeangleY =  -45f+18.0f*(area-10)-18f/2;

						if (area%5==1)
							ChangeangleY = -45;
						else if (area%5==0)
							ChangeangleY = 45;

						// Row tilt: areas 11 to 15 tilt to 19 degrees in the outer columns and
						// 23.9 otherwise, areas 1 to 5 use the same values negated, and areas 6 to
						// 10 stay level.
						if ( area>10) {
							if ( area == 11 || area == 15 )
								ChangeangleX = 19.0f;	
							else
								ChangeangleX = 23.9f;	
						}	
						else if ( area<6) {
							if (  area == 1 || area == 5 )
								ChangeangleX = -19.0f;	
							else
								ChangeangleX = - 23.9f;	
						}
						else 
							ChangeangleX = 0;	
						// saveWall_double 1 starts side_wall's pan towards the area. On zoom-out,
						// state 2 pans back to angleY 0.
						TargetLager =16.7f;
						saveWall_double = 1;
					}	
					else{
						bZoomTheArea = false;
						angleX = 0.0f;
						ChangeangleY = 0;		
						TargetLager = 0.0f;
						saveWall_double = 2;
					}	
					bToMoveThePoint = true;
				}	
			}
			else{			
				// For other lens types or split screens the wall view resets the pose and sets a
				// zoom target: 3 for the split screen, 0.01 otherwise.
				if ( screen_num == 0 )	
				{			
					angleX = 0.0f;	
					angleY = 0.0f; 
					offsetY = 0.0f ;  
					TargetLager = 3;
				}else {
					TargetLager = 0.01f;
					offsetY = 1;
					angleX = 0.0f;	
					angleY = 0.0f; 
				}
				bToMoveThePoint = true;	
			}	
		}
	} 
	
	// 设置显示屏幕尺寸
	public void setScreenSize(int width,int height) {
		// Non-positive sizes keep the stored values, but scale is computed from the arguments. For
		// 1280x720 landscape it is 720/1280 = 0.5625.
		if (width>0)
			this.screen_width = width;
		if (height>0)
			this.screen_height = height;
		HiLog.e("setScreenSize:" + width + height);	
		scale = (float)height/(float)width;	
		
	}
	
	/**
	 * @param cpint1 circle centre x
	 * @param cpint2 circle centre y
	 * @param cpint3 circle radius
	 */
	public void SetCirInfo(float cpint1,float cpint2,float cpint3){
		// Non-positive values keep the previous circle data. New values take effect the next time
		// writeSample sees a new frame size and calls InitLib.
		if (cpint1>0)
			this.cirx = cpint1;
		if (cpint2>0)
			this.ciry = cpint2;
		if  (cpint3>0)
			this.cirr = cpint3;
		HiLog.e("SetCirInfo:" +cpint1 + ":::::" +cpint2 + "  : " +cpint3);	
	}
	// 设置显示屏幕模式
	public void setShowScreenMode(int viewmode,int screenCount)
	{		
		// Sets the view and screen count and loads the starting pose for that combination. Layouts
		// that animate set bToMoveThePoint so the draw method eases into the new targets.
		HiLog.e(" VIEW_MODE: " +viewmode +" screen_num:" + screenCount);	
		VIEW_MODE = viewmode;
		screen_num = screenCount;
		screen_num_init = screen_num;
		// Circle view: the single screen resets to a flat, unzoomed pose, four screens use a
		// tilted, strongly zoomed pose, and the split screen (0) uses a tilted pose. angleZ and
		// type_newwall are reset for every count.
		if (viewmode == MODE_CIRCLE )
		{	
			type_newwall = 0;
			angleZ=0;
			if ( screen_num == 1 )	
			{
				bZoomTheArea = false;
				angleX = 0.0f;
				TargetAngleX = 0.0f;
				angleY = 0.0f; 
				lager = 0.0f;  
				TargetLager = 0.0f;
				offsetY = 0.0f ;  
				TargetOffsetY = 0.0f;
			}else if ( screen_num == 4 )	
			{
				offsetY = 0.31f;
				angleX = -55.0f;
				angleY = 0.0f;	
				lager = 36.5f;
			}	
			else if (screen_num == 0 )	
			{
				angleX = -61.0f;
				angleY = 0.0f;	
				offsetY = 0.45f;
				lager = 0.0f;
			}			
			// Only the first two quadrant angles are reset here; entries 2 and 3 keep their
			// earlier values.
			angleZ_Four[0] = 0;
			angleZ_Four[1] = 90.0f;
		}
		else if (viewmode == MODE_CYLINDER){
			bZoomTheArea = false;
			if ( screen_num == 2 )
			{
				lager = -0.36f;
				offsetY = -0.31f;
			}
			else if (screen_num == 0 )	{	
				angleX = -33.85f;
				offsetY = -0.25f;
				lager = 0.305f;
			}
			else if (screen_num == 1 )	{
				lager = 0.59f;
				offsetY = -0.09f;
			}
			angleZ_Four[0] = 90.0f;
			angleZ_Four[1] = 90.0f;
		}
		else if ( viewmode == MODE_SIDE ){
			// Split wall (0) targets zoom 3.45, or 1.9 for lens types below 2 on a landscape
			// screen. The single wall targets 0.26, or 0 for lens type 2 or 4 on landscape, and
			// sets saveWall_double to 1.
			if ( screen_num == 0 )	
			{
				angleX = 0.0f;	
				angleY = 0.0f; 
				offsetY = 0.0f ;  	
				TargetLager = 3.45f;	
				if ( (flens_type<2) && (scale < 1.0f) )
					TargetLager = 1.9f;			
			}
			else{
				TargetLager = 0.01f;
				TargetLager = 0.26f;
				offsetY = 1;
				angleX = 0.0f;	
				angleY = 0.0f; 
				if (scale < 1.0f && (flens_type==2 || flens_type==4))
					TargetLager = 0f;

				saveWall_double = 1;	
			}
			bToMoveThePoint = true;	
		}
		else if (viewmode == MODE_CARTOON ){
			// Bowl view: the single screen tilts towards -115 degrees (65 in the new-wall layout)
			// at zoom 0.75. The split screen tilts towards 60 (240 in the new-wall layout) at zoom
			// -1 with offset 0.25. bowlTocylinder animates the rest.
			if(screen_num == 1 ){
                TargetAngleX	= -115;
                TargetLager		= 0.75f;
				TargetOffsetY   = 0;
                if(type_newwall==1)
                    TargetAngleX	= 65;
            }
            else{
                TargetAngleX	= 60;
                TargetLager		= -1;
                TargetOffsetY   = 0.25f;
                if(type_newwall==1)
                    TargetAngleX	= 240;
            }
            bToMoveThePoint = true;
            bZoomTheArea = false;
		}
		else if (viewmode == MODE_NEWSIDE )
		{
			// The new-wall view uses the same poses as the circle view, but with type_newwall 1
			// and angleZ 180, and it sets all four quadrant angles 90 degrees apart.
			type_newwall = 1;
			angleZ=180;		
			if ( screen_num == 1 )	
			{
				bZoomTheArea = false;
				angleX = 0.0f;
				TargetAngleX = 0.0f;
				angleY = 0.0f; 
				lager = 0.0f;  
				TargetLager = 0.0f;
				offsetY = 0.0f ;  
				TargetOffsetY = 0.0f;
			}else if ( screen_num == 4 )	
			{
				offsetY = 0.31f;
				angleX = -55.0f;
				angleY = 0.0f;	
				lager = 36.5f;
			}	
			else if (screen_num == 0 )	
			{
				angleX = -61.0f;
				angleY = 0.0f;	
				offsetY = 0.45f;
				lager = 0.0f;
			}			
			angleZ_Four[0] = 0;
			angleZ_Four[1] = 90.0f;
			angleZ_Four[2] = 180.0f;
			angleZ_Four[3] = 270.0f;
		}
	}
	/**
	 * Returns the current zoom, which the draw methods may have animated or clamped since the last
	 * setter ran.
	 */
	public float getFishLager() {
		return lager;
	}

	// circle view, single or four screens
	private void circle(int screen_no) {
		if (screen_no == 1 || screen_no == 0) {
			// Cruising turns the view about Z by 0.1*cruise_speed degrees per frame. draw_fisheye
			// wraps angleZ back to 0 at ±360.
			if ( bNeedRot ){
				angleZ = angleZ - cruise_speed*0.1f;		
			}
			// The animation runs only on the single screen. angleX moves by MoveOffsetXStep and
			// snaps to the target when it would pass it. From 0 towards -51.3 with step 2 this
			// takes 26 frames, the last one snapping from -50 to -51.3.
			if (screen_no == 1 && bToMoveThePoint) {
				HiLog.e("1111111111111angleX:" + angleX + "lager:" + lager + " angleZ:" + angleZ + "TargetAngleX" + TargetAngleX
						+ "MoveOffsetXStep" + MoveOffsetXStep);

				if (TargetAngleX != angleX) {
					if (angleX - TargetAngleX > 0) {
						angleX = angleX - MoveOffsetXStep;
						if (angleX - TargetAngleX <= 0)
							angleX = TargetAngleX;
					} else {
						angleX = angleX + MoveOffsetXStep;
						if (angleX - TargetAngleX >= 0)
							angleX = TargetAngleX;
					}
				}


				// lager moves by 4 per frame inside (6, 26) and by MoveOffsetLStep elsewhere, also
				// snapping at the target. The animation flag clears once both angleX and lager
				// have arrived.
				if (TargetLager != lager) {
					if (lager - TargetLager > 0) {
						if (lager > 6.0f && lager < 26.0f) {

							lager = lager - 4f;

						} else {
							lager = lager - MoveOffsetLStep;
						}

						if (lager - TargetLager <= 0)
							lager = TargetLager;
					} else {
						if (lager > 6.0f && lager < 26.0f) {
							lager = lager + 4f;
						} else {
							lager = lager + MoveOffsetLStep;
						}
						if (lager - TargetLager >= 0)
							lager = TargetLager;
					}
				}	
				if (TargetAngleX == angleX  && TargetLager == lager )
					bToMoveThePoint = false;
			}
			// Clamping pass: the split screen is pinned to a fixed tilted pose, and lager is held
			// in [0, 26.7] on square screens and [0, 16.7] otherwise. A zoomed single screen
			// limits angleX to ±60 on square or portrait screens and to -76..56 on landscape. At
			// zoom 0 the single screen faces straight on.
			if (RELEASE_VER==1){	
				if (screen_no==0)
				{	
					angleX = -61f;
					offsetY = 0.45f;
					lager =0;
					angleY = 0.0f; 
				}
				if(lager<=0.0f) {		
					lager=0;
				}
				if (scale==1) {
					if(lager>=26.7f) {	
						lager=26.7f;	
					}
				}
				else
					if(lager>=16.7f) {		
						lager=16.7f;
					}
				if ((screen_no==1&&lager==0)){	
					angleY=0;
					angleX=0;		
				}	
				if (screen_no==1&&lager>0.0f)
				{	
					if (scale>=1){	
						if (angleX>60)	
							angleX=60;	
						else if (angleX<-60)	
							angleX=-60;	
							
						if (angleY>60)	
							angleY=60;	
						else if (angleY<-60)	
							angleY=-60;	
					}
					else
					{
						if (angleX>56)	
							angleX=56;	
						else if (angleX<-76)	
							angleX=-76;	
					}	
				}
			}	
			fisheye.pushMatrix();
			// The viewport is a square twice the screen width, offset by half a width, so its
			// centre sits at (w/2, w/2). For a screen 720 wide it spans -360..1080 in both axes.
			GLES20.glViewport(-screen_width / 2, -screen_width / 2, screen_width * 2, screen_width * 2);
			fisheye.setCamera(0.0f, 0.0f, 2.0f,	0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);						
			// Square screens scale by lager+1. On landscape the single screen shifts the circle
			// down by 1-scale and shrinks it by the same amount: scale 0.5625 gives offsetY
			// -0.4375 and a factor of 0.5625 at lager 0. The landscape split screen shifts by half
			// that and scales by scale.
			if (scale == 1)
				fisheye.scale(lager + 1.0f,	lager + 1.0f, lager + 1.0f);
			else if(scale<1){			
				if (screen_no==1)	{
					this.offsetY = -(1.0f-scale);					
				    fisheye.translate(0.0f, this.offsetY, 0.0f);					    
				    fisheye.scale(lager + 1.0f + this.offsetY, lager + 1.0f + this.offsetY, lager + 1.0f + this.offsetY);	
				}
				else 
				{
				    this.offsetY = -(1.0f-scale)/2;
				    fisheye.translate(0.0f, this.offsetY, 0.0f);					    
				    fisheye.scale(scale, scale,	scale);
				}
				
			}
			else{
				// Portrait recentres the square viewport vertically with y = h/2 - w. For 720x1280
				// it starts at -80, which puts its centre at 640, mid-screen.
				GLES20.glViewport(-screen_width/2, screen_height/2-screen_width ,screen_width*2,  screen_width*2  );
				fisheye.scale(lager + 1.0f,	lager + 1.0f,	lager + 1.0f);
			}	
			// Rotations apply in the order X, Y, Z. The final matrix goes to the shader with
			// ShowMode 0, which takes the shader's default branch: x is mirrored and y is
			// multiplied by CircleFour.
			fisheye.rotate(angleX, 1.0f, 0.0f, 0.0f);	
			fisheye.rotate(angleY, 0.0f, 1.0f, 0.0f);	
			fisheye.rotate(angleZ, 0.0f, 0.0f, 1.0f);
			
			GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getFinalMatrix(), 0);	
			GLES20.glUniform1f(ShowMode, MODE_CIRCLE);
			GLES20.glUniform1f(CircleFour, 1);
			fisheye.ShowCircle(positionSlot, texRangeSlot);
			fisheye.popMatrix();
			
		} 
		else 
		{		
			// Four-screen circle: the release settings pin the same tilted pose for every
			// quadrant, so the quadrants differ only in their Z angle from angleZ_Four.
			if (screen_no == 4) {
				for (int i = 0; i < screen_no;i++ ) {
					if ( bNeedRot ){
						this.angleZ_Four[i] = this.angleZ_Four[i] - cruise_speed*0.1f;		
					}

					if (RELEASE_VER==1){
						this.offsetY = 0.31f;
						this.angleX = -55.0f;
						this.angleY = 0.0f;	
						this.lager = 36.5f;
					}	
					if (this.angleZ_Four[i] >= 360 || this.angleZ_Four[i] <= -360)
						this.angleZ_Four[i] = 0;

					fisheye.pushMatrix();

					// GL viewports start at the bottom-left, so quadrants 0 to 3 are top-right,
					// bottom-right, top-left and bottom-left, each half the screen in both
					// directions.
					if(i == 0){
						GLES20.glViewport(screen_width/2, screen_height/2 ,screen_width/2,  screen_height/2  );	

					}	
					else if(i == 1){
						GLES20.glViewport(screen_width/2, 0 ,screen_width/2,  screen_height/2  );
					}				
					else if(i == 2){
						GLES20.glViewport(0, screen_height/2 ,screen_width/2,  screen_height/2  );				
					}
					else if(i == 3){
						GLES20.glViewport(0, 0,screen_width/2,  screen_height/2  );				
					}	
					fisheye.setCamera(0.0f, 0.0f, 1.0f,	0.0f, 0.0f, 0.0f, 0.0f, 1f, 0.0f);						
					fisheye.scale(lager + 1.0f,	lager + 1.0f,	lager + 1.0f);
					fisheye.translate(0.0f, 0.0f, offsetY);	

					fisheye.rotate(angleZ_Four[i], 0.0f, 0.0f, 1.0f);
					GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getFinalMatrix(), 0);	
					GLES20.glUniform1f(ShowMode, MODE_CIRCLE);
					GLES20.glUniform1f(CircleFour, 1);
					fisheye.ShowCircle(positionSlot, texRangeSlot);
					fisheye.popMatrix();
				}
			}
		}
	}

	// cylinder view, single or two screens
	private void cylinder(int screen_no) {
		// Depth testing is enabled before the cylinder mesh is drawn.
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);

		if ( bNeedRot ){
			angleZ = angleZ - cruise_speed*0.1f;		
		}
		
		// The split screen (0) shows the cylinder from outside, tilted by angleX and turned about
		// Y by angleZ. It uses the same double-width square viewport as the circle view and
		// ShowMode 0.
		if (screen_no == 0){	
			if (RELEASE_VER==1){
				angleX = -33.85f;
				offsetY = -0.25f;
				lager = 0.305f;
			}
			
			fisheye.pushMatrix();
			GLES20.glViewport(-screen_width / 2, -screen_width / 2, screen_width * 2, screen_width * 2);

			fisheye.translate(0.0f, offsetY, 0.0f);	
			fisheye.setCamera(0.0f, 0.0f, 2.0f,	0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
			fisheye.scale(lager + 0.1f,	lager + 0.1f,	lager + 0.1f);

			fisheye.rotate(angleX, 1.0f, 0.0f, 0.0f);	
			fisheye.rotate(angleZ, 0.0f, 1.0f, 0.0f);
			GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getMatrix(), 0);
			GLES20.glUniform1f(ShowMode, MODE_CIRCLE);
			fisheye.ShowCylinder(positionSlot, texRangeSlot);
			fisheye.popMatrix();
		}
		else if (screen_no == 1)
		{	
			// The single screen sends ShowMode 1, so the vertex shader unrolls the cylinder into a
			// flat panorama of radius lager+1; turning by angleZ about Y then scrolls that
			// panorama.
			if (RELEASE_VER==1)
			{	
				lager = 0.59f;
				offsetY = -0.09f; 
			}
			fisheye.pushMatrix();
			fisheye.scale(lager + 1.0f, lager + 1.0f, lager + 1.f);		
			fisheye.rotate(angleZ, 0.0f, 1.0f, 0.0f);	
			fisheye.translate(0.0f, offsetY, 0.0f);	
			GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getMatrix(), 0);
			GLES20.glUniform1f(radiusSlot, lager+1);	
			GLES20.glUniform1f(ShowMode, MODE_CYLINDER);
			fisheye.ShowCylinder(positionSlot, texRangeSlot);
			fisheye.popMatrix();	

		}
		else
		{	if (screen_no == 2) {	
				// Two-screen panorama: the top and bottom halves show the cylinder turned 180
				// degrees apart (angleZ_Four[i] - i*180), each in a full-width, half-height
				// viewport.
				for ( int i = 0; i < screen_no; i++ ){				
					if ( bNeedRot ){
						this.angleZ_Four[i] = this.angleZ_Four[i] - cruise_speed*0.1f;		
					}
					if (RELEASE_VER==1){
						this.lager = -0.36f;
						this.offsetY = -0.18f;		
					}

					if (this.angleZ_Four[i] >= 360 || this.angleZ_Four[i] <= -360)
						this.angleZ_Four[i] = 0;								
					fisheye.pushMatrix();
					if(i == 0){	
						GLES20.glViewport(0, screen_height/2 ,screen_width,  screen_height/2  );
					}		
					else
						GLES20.glViewport(0, 0,screen_width,  screen_height/2  );
					// The scale is fixed here; lager is pinned to -0.36, so the radius uniform is
					// 0.64.
					fisheye.scale(-0.36f, 1.5f,	-0.36f);		
					fisheye.rotate(this.angleZ_Four[i] - i*180, 0.0f, 1.0f, 0.0f);	
					fisheye.translate(0.0f, offsetY, 0.0f);			
				

					GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getMatrix(), 0);
					GLES20.glUniform1f(radiusSlot, lager+1);	
					GLES20.glUniform1f(ShowMode, MODE_CYLINDER);
					// In the new-wall layout, CylinderTwo -1 flips the unrolled image vertically
					// in the shader.
					if (type_newwall == 1)	
						GLES20.glUniform1f(CylinderTwo , -1.0f);
					else 
						GLES20.glUniform1f(CylinderTwo , 1.0f);
					fisheye.ShowCylinder(positionSlot, texRangeSlot);
					fisheye.popMatrix();
				}
			}	
		}	
		HiLog.e(" screen_no:"+screen_no +" angleX:"+angleX+" lager:"+lager+" offsetY:"+offsetY+" angleZ:"+angleZ +"angleZ_Four" + this.angleZ_Four[0] + ":::" + this.angleZ_Four[1] + "he:"+screen_height + "wi:" + screen_width);

	}
	// wall view; x, y and z are the angles actually used for the rotation
	private void side_wall(int screen_no) {
		// x, y and z start as the stored angles. The clamping below may rewrite both the stored
		// angles and these copies.
		float x = angleX;
		float y = angleY;
		float z = angleZ;
		// percent eases towards offsetY by 0.03 per frame and snaps at the target, so going from 0
		// to 1 takes 34 frames.
		if (percent != offsetY) {
			if (percent < offsetY) {
				percent = percent + 0.03f;
				if (percent > offsetY) {
					percent = offsetY;
				}
			} else {
				percent = percent - 0.03f;
				if (percent< offsetY) {
					percent = offsetY;
				}
			}
		}
		// The zoom animation runs for the split screen and for a single screen in state 1 or -2.
		// It grows by 0.09 per frame; it shrinks by 2 per frame above 5 and by 0.09 below.
		// Reaching a target of 0 returns saveWall_double to 0.
		if (
				screen_no == 0
						|| (screen_no == 1 && saveWall_double == 1)
						|| (screen_no == 1 && saveWall_double == -2)
				)
		{
			if (bToMoveThePoint) {
				if (lager != TargetLager){
					if (lager < TargetLager ){
						lager = lager + 0.09f;
						if (lager > TargetLager)
							lager = TargetLager;
					}
					else {
						if (lager > 5){
							lager = lager - 2.0f;
						}	else	{
							lager = lager - 0.09f;
						}

						if (lager < TargetLager)
							lager = TargetLager;
					}
					if ( lager == TargetLager )
					{
						bToMoveThePoint = false;
						if (lager == 0)
							saveWall_double = 0;	
					}
				}
			}
		}
		
		// Cruise swing: with RDirection -1, angleY grows by 0.1*cruise_speed per frame towards the
		// right edge. The edge is at 24 degrees for lens types 2 and 4, with lager fixed at 2, and
		// at 35 otherwise.
		if ( bNeedRot ){	
			angleY = angleY - cruise_speed*RDirection*0.1f;	  
			float RY = 0;
			if (flens_type==2 || flens_type==4){
				RY = 24;
				lager = 2;
			}	
			else
				RY = 35;
			// At an edge the turn waits. savetime records the first frame past the edge, and
			// RDirection flips only after more than wall_RLStopTime ms. The end flags keep the
			// same edge from firing again until the other edge is reached.
			if (angleY >= RY && bTheEndRight == false){
				Date date = new Date();			
				if (savetime==0)
					savetime = date.getTime();	
				if ((date.getTime()-savetime) > wall_RLStopTime) {
					savetime = 0L;
					RDirection = 1;
					bTheEndRight = true;
					bTheEndLeft = false;
				}
			}

			if (flens_type==2 || flens_type==4){
				RY = -24;
				lager = 2;
			}	
			else
				RY = -35;
			if (angleY <= RY && bTheEndLeft == false){	
				Date date = new Date();
				if (savetime==0)
			 		savetime = date.getTime();	
				if ((date.getTime()-savetime) > wall_RLStopTime) {
					savetime = 0L;
					RDirection = -1;
					bTheEndLeft 	= true;
					bTheEndRight 	= false;
				}	
			}
		}
		
		// Area pan for lens types 2 and 4 on landscape: once the zoom has arrived, angleY moves by
		// 0.3*cruise_speed per frame towards ChangeangleY.
		if ((flens_type==2||flens_type==4)&&scale < 1){
			if ( (flens_type==2||flens_type==4) )
			{			
				if ( saveWall_double == 1 && lager == TargetLager){	
					angleY = angleY - cruise_speed*RDirection*0.3f;
					
					// When angleY crosses the target it is rounded down to a whole degree so it
					// can equal the integer column angle from setPosition, and the direction flags
					// flip. On a match, angleX steps by 0.3*cruise_speed towards ChangeangleX, and
					// reaching that value sets state -2.
					if (angleY >= ChangeangleY && bTheEndRight == false){
						bTheEndRight 	= true;
						bTheEndLeft 	= false;
						RDirection = 1;
						angleY = (float)Math.floor(angleY);	
						if ( angleY == ChangeangleY && angleX < ChangeangleX)	
						{	
							angleX = (float) (angleX + cruise_speed*0.1*3);
							if ( angleX >= ChangeangleX )	
								saveWall_double = -2;	
						}	
						if ( angleY == ChangeangleY && angleX > ChangeangleX ){
							angleX = angleX - cruise_speed*0.1f*3;
							if ( angleX <= ChangeangleX )	
								saveWall_double = -2;	
						}
					}	
				
					// Same as the previous case for movement in the negative direction, but
					// rounding up instead of down.
					if ( angleY <= ChangeangleY && bTheEndLeft == false ) {
						bTheEndLeft 	= true;
						bTheEndRight 	= false;	
						RDirection = -1;
						angleY = (float)Math.ceil( angleY );	
						if ( angleY == ChangeangleY && angleX < ChangeangleX)	
						{	
							angleX = (float) (angleX + cruise_speed*0.1*3);
							if ( angleX >= ChangeangleX )	
								saveWall_double = -2;		
						}				
						if ( angleY == ChangeangleY && angleX > ChangeangleX)	
						{
							angleX = angleX - cruise_speed*0.1f*3;
							if ( angleX <= ChangeangleX )	
								saveWall_double = -2;	
						}	
					}
					y = angleY;
				}
				else if (saveWall_double == 2){	
					angleY = angleY - cruise_speed*RDirection*0.3f;
					
					if (angleY >= ChangeangleY && bTheEndRight == false){
						bTheEndRight 	= true;
						bTheEndLeft 	= false;
						RDirection = 1;
						angleY = (float)Math.floor(angleY);	
						if ( angleY == ChangeangleY)	
						{	
							angleY = 0;
							saveWall_double = -2;	
						}	
					}	

					if ( angleY <= ChangeangleY && bTheEndLeft == false ) {
						bTheEndLeft 	= true;
						bTheEndRight 	= false;	
						RDirection = -1;
						angleY = (float)Math.ceil( angleY );	
						if ( angleY == ChangeangleY)	
						{	
							angleY = 0;
							saveWall_double = -2;	
						}	
					} 
					y = angleY;
				}
				// With cruising off and no pan active (state 0), these lenses drop any remaining
				// zoom back to 0.
				if ( bNeedRot == false && lager != 0 && saveWall_double == 0)	
				{
					lager = 0;
				}
			}				
		}
		

		fisheye.pushMatrix();
		// The viewport is the full screen for square and portrait screens and for landscape single
		// screens with other lens types. The landscape split screen uses a viewport twice the
		// screen size centred on it, narrowed to 2h wide for other lens types. A landscape single
		// screen with lens 2 or 4 sets no viewport here and keeps the one from onDrawFrame.
		if ( scale == 1 )
		{
			GLES20.glViewport(0, 0, screen_width*1 ,  screen_height*1 );
		}
		else if (scale <1 ) {
			if ( screen_no == 1 ){	
				if (!(flens_type==2||flens_type==4))
				{
					GLES20.glViewport(0, 0, screen_width*1 ,  screen_height*1 );
				}
			}
			else if ( screen_no == 0 )
			{
				if ((flens_type==2||flens_type==4))
					GLES20.glViewport(-screen_width/2, -screen_height/2,	screen_width*2,  screen_height*2  );
				else
					GLES20.glViewport(screen_width/2  -screen_height, -screen_height/2 + 0	,(int)(screen_width*2*scale),  screen_height*2  );
			}	
		}
		else
		{
			GLES20.glViewport(0, 0, screen_width*1 ,  screen_height*1 );
		}	
		fisheye.setCamera(0.0f, 0.0f, 1.0f,	0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
		fisheye.translate(0.0f, 0.0f, 0.0f);	
		if ( RELEASE_VER == 1 ){	
			x = angleX ;		
			y = angleY ;	
			z = angleZ ;
			
			// Zoom is capped at 26.7 on square and portrait screens and at 16.7 on landscape.
			if (scale>=1)
			{
				if (lager>26.7f)	
					lager=26.7f;
			}	
			else 
				if (lager>16.7f)	
					lager=16.7f;

			// Lens types 2 and 4 on a landscape single screen: while not cruising, the allowed
			// angles depend on zoom through piecewise quadratic fits.
			if ((scale<1&&screen_no==1)&&(flens_type==2||flens_type==4))
			{	
				float percent_x = 0;
				float percent_y = 0;
				if (lager<=0){
					angleX = 0;
					angleY=0;
					lager=0;
					x = 0;
					y = 0;
				}
				else if ( (!bNeedRot))
				{		
					// percent_y bounds |angleY|. Lager 2 falls in the (1.16, 3] piece and gives
					// about 29.6 degrees; a zoom of 16.7 or more allows 45.
					if (lager <=0.4){		
						percent_y = (float) (-58.875427083333*lager*lager + 61.00510125*lager- 0.8819721668);
					}		
					else if (lager <=1.16){		
						percent_y = (float) (-17.0726691729*lager*lager + 40.97546917293233*lager+0.441439398494602);
					}
					else if (lager <=3){		
						percent_y = (float) (-0.026706548445679*lager*lager + 5.54881850229676*lager+ 18.60271338);
					}
					else if (lager <=12){		
						percent_y = (float) (-0.08333333333333333*lager*lager + 1.9166666666666667*lager+ 30);
					}
					else if (	lager < 16.7) {					
						percent_y = (float) (0.02017608217168*lager*lager - 0.153521643433602*lager+ 39.9369038893);
					}	
					else
					{	
						percent_y = 45;
					}	
					if (angleY >= percent_y)	
					{
						angleY=percent_y;
						y = percent_y;
					}
					if (angleY <= -percent_y)	
					{
						angleY=-percent_y;
						y = -percent_y;
					}
					
					
					// percent_x bounds |angleX|. At lager 2 the (1, 2] piece gives -16.8+34.2+0.6
					// = 18 degrees; at 16.7 or more the bound is 24.2.
					if (lager <=0.21){
						percent_x = (float) (128.57142857142858*lager*lager - 8.785714285714286*lager+2.717857142857143);
					}
					else if (lager <=1){	
						percent_x = (float) (-9.38603289417*lager*lager + 20.091277017134*lager+2.794755877036);
					}	
					else if (lager <=2){
						percent_x = (float) (-4.2*lager*lager + 17.1*lager+0.6);
					}	
					else if ( lager <=9 ){
						percent_x = (float) (  -0.05714285714285714 *lager*lager + 1.3428571428571427*lager+   15.542857142857143 );
					}
					else if (lager<16.7)
					{
						percent_x = (float) (  -0.03284950343 *lager*lager +  1.000076394194041*lager+   16.66012223008363);
					}	
					else
					{

						percent_x = 24.2f;
					}	
					// When the view is turned more than 20 degrees sideways, the tilt bound
					// follows |angleY| instead; at 30 degrees it is about 21.6.
					if (Math.abs(angleY) > 20 && Math.abs(angleY) <= 45)
						percent_x = (float) ( 0.0029411764705882353 *(Math.abs(angleY))*(Math.abs(angleY)) - 0.3911764705882353 *Math.abs(angleY)+   30.647058823529413);	
					if (angleX >= percent_x)	
					{
						angleX=percent_x;
						x = percent_x;
					}	
					if (angleX <= -percent_x)	
					{
						angleX=-percent_x;
						x = -percent_x;
					}
				}
				else
				{				
					// While cruising, the bounds are fixed at ±30 degrees of turn and ±43 of tilt.
					if (angleY >= 30){
						angleY=30;
						y = 30;
					}
					if (angleY <= -30){
						angleY=-30;
						y = -30;
					}
					if (angleX >= 43){
						angleX=43;
						x = 43;
					}
					if (angleX <= -43){
						angleX=-43;
						x = -43;
					}		
				}
			}
			else
			{	
				// For other lens types or layouts, tilt is limited to ±35 degrees on square
				// screens and ±57 otherwise, and turn to ±35.
				if ( scale == 1 ){	
					if (angleX >= 35){
						angleX=35;
						x = 35;
					}
					if (angleX <= -35){
						angleX=-35;
						x = -35;
					}
				}
				else
				{
					if (angleX >= 57){
						angleX=57;
						x = 57;
					}
					if (angleX <= -57){
						angleX=-57;
						x = -57;
					}
				}
				if (angleY >= 35){
					angleY=35;
					y = 35;
				}
				if (angleY <= -35){
					angleY =-35;
					y = -35;
				}	
				
				// The split screen keeps at least zoom 1.9. The single screen keeps at least 0.26,
				// and hitting that floor also levels the view.
				if (screen_no == 0) {
					if (lager<=1.9){
						lager=1.9f;	
					}
				}
				else{	
					// the rotation below still uses the previous x for this frame
					if (lager<=0.26){
						angleX=0;
						angleY=0;
						lager=0.26f;
						y = 0;
					}
				}
			}
		}	
		// The wall view always renders rotated 180 degrees about Z, whatever value gestures left
		// in angleZ.
		if ( angleZ != 180 ){	
			angleZ = 180;	
			z = 180;
		}
		fisheye.scale(lager + 1.0f,	lager + 1.0f, lager + 1f);	
		fisheye.rotate(x, 1.0f, 0.0f, 0.0f);	
		fisheye.rotate(y, 0.0f, 1.0f, 0.0f);	
		fisheye.rotate(z, 0.0f, 0.0f, 1.0f);
		// ShowMode 2 makes the vertex shader flatten the mesh, using radius lager+1 and the eased
		// percent, before the matrix is applied.
		GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getFinalMatrix(), 0);
		GLES20.glUniform1f(radiusSlot, lager+1);	
		GLES20.glUniform1f(ShowMode, MODE_SIDE);	
		// modey is the vertical stretch per unit of percent. For lens types 2 and 4 it is 0.75 on
		// square screens, 1.23 on landscape and 0.2 on portrait; other lenses use 0.2.
		if ((flens_type==2||flens_type==4))	
		{
			if (scale == 1)
			{
				GLES20.glUniform1f(modey, 0.75f);
			}
			else if (scale<1) {	
				GLES20.glUniform1f(modey, (float)1.23f);

			}
			else {	
				GLES20.glUniform1f(modey, 0.2f);
			}
		}
		else {      
			GLES20.glUniform1f(modey, 0.2f);
		}
		GLES20.glUniform1f(percentSlot, percent);	
		fisheye.ShowCircle(positionSlot, texRangeSlot);
		fisheye.popMatrix();
		HiLog.e("" + bNeedRot+ "   " + flens_type + " screen_no:" + screen_no + ":::::" + saveWall_double+" angleX:" +angleX+" lager:"+lager + "::::::"  + TargetLager + " offsetY:" +offsetY+" angleZ:"+angleZ +" angleY:"+angleY+" percent:" + percent+ "scale:"+scale);	
	}
	
	// bowl to cylinder transition view
	private void bowlTocylinder(int screen_no) {
		// Bowl view. Depth testing is enabled before the mesh is drawn.
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);

			
		// n is the radius uniform, fixed at 1, so the shader's blend pulls each vertex towards the
		// unit circle.
		int n = 1;
		// Screen 1 blends towards the cylinder (percent 1) and screen 0 back towards the bowl
		// (percent 0), at 0.01 per frame. The clamps keep float drift inside [0, 1].
		if (screen_no == 1){
			
			if ( percent_cartoon<1 )
				percent_cartoon = percent_cartoon+0.01f;
		}	
		if (screen_no == 0 ){
			
			if ( percent_cartoon>0 )
				percent_cartoon = percent_cartoon-0.01f;
		}	

		if (percent_cartoon > 1 )
			percent_cartoon=1;
		if (percent_cartoon < 0)
			percent_cartoon=0;
							
		
		// Zoom grows by 0.01 per frame. It shrinks by 5 above 5, by 2 above 2 and by 0.01 below
		// that, snapping at the target.
		if (bToMoveThePoint) {
			if (lager != TargetLager){				
				if (lager < TargetLager ){
					lager = lager + 0.01f;
					if (lager > TargetLager)
						lager = TargetLager;
				}
				else {
					if ( lager > 5 )
						lager = lager - 5f;
					else if (lager > 2)
						lager = lager - 2;	
					else
						lager = lager - 0.01f;
					if (lager < TargetLager)
						lager = TargetLager;
				}
			}
		}
		// offsetY is taken directly from the target each frame, with no easing; the new-wall
		// branch below may override it.
		offsetY = TargetOffsetY; 
		if (bToMoveThePoint) {
			// angleX moves by 3 degrees per frame. Going from 0 to -115 takes 39 frames, the last
			// one snapping from -114.
			if (angleX != TargetAngleX){
				if (angleX < TargetAngleX ){
					angleX = angleX + 3;
					if (angleX >= TargetAngleX)	
						angleX = TargetAngleX;
				}else {
					angleX = angleX - 3;
					if (angleX <= TargetAngleX)	
						angleX = TargetAngleX;
				}
			}
		}	
		if (angleX == TargetAngleX  && lager == TargetLager)
			bToMoveThePoint = false;
			
		// Cruise turns about Z by 0.1*cruise_speed per frame, in opposite directions for screens 1
		// and 0; the new-wall layout reverses both.
		if (bNeedRot) {				
			if (type_newwall != 1 )
				if (screen_no == 1){			
					angleZ = angleZ - cruise_speed*0.1f;
				}
				else{
					angleZ = angleZ + cruise_speed*0.1f;
				}
			else
				if (screen_no == 1){
					angleZ = angleZ + cruise_speed*0.1f;
				}
				else{
					angleZ = angleZ - cruise_speed*0.1f;
				}
		}
					
		// The default viewport is a square one screen width wide at the bottom-left; the landscape
		// and portrait branches below recentre it.
		GLES20.glViewport(0, 0, screen_width , screen_width );		
		fisheye.pushMatrix();	
		// In the new-wall layout, screen 0 forces a tilt of 272 degrees and offset -0.25. Screen 1
		// sets BowlToCylinder so the shader hides the back of the mesh, and uses offset -0.67.
		if ( type_newwall == 1){	
			if ( screen_no == 0 ){
				offsetY = -0.25f;
				GLES20.glUniform1f(BowlToCylinder , 0.0f);
				angleX = 272;			
			}
			else
			{	
				GLES20.glUniform1f(BowlToCylinder , 1.0f);				
				offsetY = -0.67f;
			}		
		}
		else
		{	
			GLES20.glUniform1f(BowlToCylinder , 0.0f);
		}	
		GLES20.glUniform1f(BowlToCylinder_NO , screen_no);
		// Landscape uses a square the height of the screen, centred horizontally with x = (w-h)/2,
		// so 1280x720 gives a 720 square at x 280. Portrait centres a square the width of the
		// screen vertically. Square screens keep the default viewport.
		if ( scale == 1 )
		{
			fisheye.translate(0.0f, offsetY, 0.0f);
			fisheye.scale(lager,	lager,	lager);
		}
		else if (scale <1 ) {	
			fisheye.translate(0.0f, offsetY, 0.0f);
			fisheye.scale(lager,	lager,	lager);		
			GLES20.glViewport( (screen_width  - screen_height)/2, 0	,screen_height,  screen_height);
		}
		else
		{
			GLES20.glViewport(0, (screen_height  - screen_width)/2, screen_width ,  screen_width );
			fisheye.scale(lager,	lager,	lager);
		}	

		fisheye.rotate(angleX, 1.0f, 0.0f, 0.0f);	
		fisheye.rotate(angleZ, 0.0f, 0.0f, 1.0f);
		GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getMatrix(), 0);
		GLES20.glUniform1f(radiusSlot, n);	
		// ShowMode 3 selects the shader's bowl blend, weighted by percent_cartoon.
		GLES20.glUniform1f(ShowMode, MODE_CARTOON);

		GLES20.glUniform1f(percentSlot, percent_cartoon);	
		fisheye.ShowCircle(positionSlot, texRangeSlot);
		fisheye.popMatrix();
		
		HiLog.e(" screen_no:"+ screen_num +" angleX:"+angleX+" lager:"+lager+" offsetY:"+offsetY+" angleZ:"+angleZ +" angleY:"+angleY+" percent_cartoon:"+percent_cartoon);
	}
	// new wall view, single or four screens
	private void side_NewWall(int screen_no)	{
		
		// The new-wall view follows circle() for one screen and uses fixed per-quadrant poses for
		// four screens.
		if (screen_no == 1 || screen_no == 0) {
			// Single-screen cruise turns angleZ only while type_newwall is not 1, and
			// setShowScreenMode sets it to 1 for this mode.
			if ( bNeedRot  && type_newwall != 1){
				angleZ = angleZ - cruise_speed*0.1f;		
			}
			if (screen_no == 1){	
			HiLog.e("1111111111111angleX:" + angleX + "lager:" + lager + "TargetLager" + TargetLager +" angleZ:" + angleZ +
					"TargetAngleX" + TargetAngleX + "MoveOffsetXStep" + MoveOffsetXStep + "bToMoveThePoint" + bToMoveThePoint);

				// The same animation as in circle(): angleX moves by MoveOffsetXStep and lager by
				// 4 inside (6, 26) or by MoveOffsetLStep elsewhere, each snapping at its target.
				if ( bToMoveThePoint) {
					if (TargetAngleX != angleX) {
						if (angleX - TargetAngleX > 0) {
							angleX = angleX - MoveOffsetXStep;
							if (angleX - TargetAngleX <= 0)
								angleX = TargetAngleX;
						} else {
							angleX = angleX + MoveOffsetXStep;
							if (angleX - TargetAngleX >= 0)
								angleX = TargetAngleX;
						}
					}


					if (TargetLager != lager) {
						if (lager - TargetLager > 0) {
							if (lager > 6.0f && lager < 26.0f) {

								lager = lager - 4f;

							} else {
								lager = lager - MoveOffsetLStep;
							}

							if (lager - TargetLager <= 0)
								lager = TargetLager;
						} else {
							if (lager > 6.0f && lager < 26.0f) {
								lager = lager + 4f;
							} else {
								lager = lager + MoveOffsetLStep;
							}
							if (lager - TargetLager >= 0)
								lager = TargetLager;
						}
					}
					if (TargetAngleX == angleX && TargetLager == lager)
						bToMoveThePoint = false;
				}
			}
			
			if (RELEASE_VER == 1) {
				if (screen_no == 0) {
					angleX = -61f;
					offsetY = 0.45f;
					lager = 0;
					angleY = 0.0f;
				}
				if(lager<=0.0f) {		
					lager=0;
				}
				if (scale==1) {
					if(lager>=26.7f) {	
						lager=26.7f;	
					}
				}
				else
					if(lager>=16.7f) {		
						lager=16.7f;
					}
				// With no zoom, the single screen returns to the neutral pose, including offsetY.
				if ((screen_no==1&&lager==0)){	
					angleY=0;
					angleX=0;		
					angleX=0;	
					lager=0;
					offsetY = 0;	
				}	
				// Unlike circle(), the ±60 turn limit here applies on every screen shape.
				if (screen_no == 1 && lager > 0.0f) {
					if (scale>=1){	
						if (angleX>60)	
							angleX=60;	
						else if (angleX<-60)	
							angleX=-60;	
					}
					else
					{
						if (angleX>56)	
							angleX=56;	
						else if (angleX<-76)	
							angleX=-76;	
					}	
					if (angleY>60)	
						angleY=60;	
					else if (angleY<-60)	
						angleY=-60;
				}
			}
			
			fisheye.pushMatrix();	
			GLES20.glViewport(-screen_width/2, -screen_width/2,screen_width*2, screen_width*2  );	
			fisheye.setCamera(0.0f, 0.0f, 2.0f,	0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);				
			if ( scale == 1)
			{
				fisheye.scale(lager + 1.0f,	lager + 1.0f, lager + 1f);
			}
			else if(scale<1){
				if (screen_no==1)	{
					this.offsetY = -(1.0f-scale);					
				    fisheye.translate(0.0f, this.offsetY, 0.0f);					    
				    fisheye.scale(lager + 1.0f + this.offsetY, lager + 1.0f + this.offsetY, lager + 1.0f + this.offsetY);					    
				}
				else 
				{	
				    this.offsetY = -(1.0f-scale)/2;
				    fisheye.translate(0.0f, this.offsetY, 0.0f);					    
				    fisheye.scale(scale, scale,	scale);
				}
				
			}	
			else{
				GLES20.glViewport(-screen_width/2, screen_height/2-screen_width ,screen_width*2,  screen_width*2  );
				fisheye.scale(lager + 1.0f,	lager + 1.0f,	lager + 1.0f	);
			}	
			fisheye.rotate(angleX, 1.0f, 0.0f, 0.0f);	
			fisheye.rotate(angleY, 0.0f, 1.0f, 0.0f);	
			fisheye.rotate(angleZ, 0.0f, 0.0f, 1.0f);
			GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getFinalMatrix(), 0);	
			GLES20.glUniform1f(ShowMode, MODE_CIRCLE);
			GLES20.glUniform1f(CircleFour, 1);
			fisheye.ShowCircle(positionSlot, texRangeSlot);
			fisheye.popMatrix();
			
		} else {
			if (screen_no == 4) {
				for (int i = 0; i < screen_no;i++ ) {
					if ( bNeedRot ){	
						this.angleZ_Four[i] = this.angleZ_Four[i] - cruise_speed*0.1f;		
					}

					// Four-screen poses are pinned to zoom 16 and a -55 degree tilt.
					if (RELEASE_VER==1){
						this.offsetY = 0.31f;
						this.angleX = -55.0f;
						this.angleY = 0.0f;	
						this.lager = 16f;	
					}							
					if (this.angleZ_Four[i] >= 360 || this.angleZ_Four[i] <= -360)
						this.angleZ_Four[i] = 0;
					
					fisheye.pushMatrix();	
						
					// Each quadrant gets fixed X, Y and Z angles that replace angleZ_Four[i] every
					// frame, so each quadrant shows the same view on every frame.
					if(i == 0){
						GLES20.glViewport(screen_width/2, screen_height/2 ,screen_width/2,  screen_height/2  );				
						angleX_Four[0] = 8f;	
						angleY_Four[0] = 45f;	
						this.angleZ_Four[0] = 12;
											
					}	
					else if(i == 1){
						GLES20.glViewport(screen_width/2, 0 ,screen_width/2,  screen_height/2  );
						angleX_Four[1] = -32f;
						angleY_Four[1] = 47f;
						this.angleZ_Four[1] = -28;
					}				
					else if(i == 2){
						GLES20.glViewport(0, screen_height/2 ,screen_width/2,  screen_height/2  );
						angleX_Four[2] = 11f;
						angleY_Four[2] = -50.5f;
						this.angleZ_Four[2] = -18;
					}
					else if(i == 3){
						GLES20.glViewport(0, 0,screen_width/2,  screen_height/2  );
						angleX_Four[3] = -41f;
						angleY_Four[3] = -40f;
						this.angleZ_Four[3] =310;
					}

					fisheye.setCamera(0.0f, 0.0f, 1.0f,	0.0f, 0.0f, 0.0f, 0.0f, 1f, 0.0f);	

					fisheye.scale(lager + 1.0f,	lager + 1.0f,	lager + 1.0f);						
					fisheye.translate(0.0f, 0.0f, offsetY);	
					// Rotation order here is Z, then X, then Y, unlike the X, Y, Z order used for
					// the single screen.
					fisheye.rotate(this.angleZ_Four[i], 0.0f, 0.0f, 1.0f);
					fisheye.rotate(angleX_Four[i], 1.0f, 0.0f, 0.0f);	
					fisheye.rotate(angleY_Four[i], 0.0f, 1.0f, 0.0f);	

					HiLog.e(" screen_no:" + screen_no + " angleX:" + angleX_Four[3] + "angleY :" + angleY_Four[3] + "wi" + this.angleZ_Four[3]+ "he" + screen_height);
					GLES20.glUniformMatrix4fv(muMVPMatrixHandle, 1, false, fisheye.getFinalMatrix(), 0);	
					GLES20.glUniform1f(ShowMode, MODE_CIRCLE);
					// CircleFour -1 flips the quadrant image vertically in the shader's default
					// branch; otherwise the uniform keeps its last value.
					if ( type_newwall == 1 )
						GLES20.glUniform1f(CircleFour, -1);
					fisheye.ShowCircle(positionSlot, texRangeSlot);
					fisheye.popMatrix();
				}
			}	
		}
		HiLog.e(" screen_no:" +  screen_no + " angleX:" + angleX + " lager:" + lager + " offsetY:" + offsetY + " percent:" + percent + " angleZ:"+
				this.angleZ_Four[0] +":"  + this.angleZ_Four[1] +":" + this.angleZ_Four[2]  + ":" +this.angleZ_Four[3] +"angleY :"+angleY+"wi"	+ screen_width + "he"	+ screen_height);

	}
		
	/**
	 * Dispatches to the draw method for the view, then wraps angleZ to 0 once it reaches ±360 so
	 * cruise rotation stays bounded.
	 */
	private void draw_fisheye(int mode, int screen_no) {
			if (mode == MODE_CIRCLE)			// 检测模式
				circle(screen_no);
			else if (mode == MODE_CYLINDER)	// 环视模式
				cylinder(screen_no);
			else if (mode == MODE_SIDE)		// 墙模式
				side_wall(screen_no);
			else if (mode == MODE_CARTOON)		// 碗
				bowlTocylinder(screen_no);
			else if (mode == MODE_NEWSIDE)		// 壁
				side_NewWall(screen_no);

			if (angleZ >= 360 || angleZ <= -360)
				angleZ = 0;
	}	
	
	/**
	 * @param Int1 	VIEW_TYPE
	 * @param Int2 	flens_type
	 */
	public void setViewType_EXT(int Int1, int Int2) {	
		// Only value 1 has an effect. It creates the fisheye helper with the static context,
		// places its camera at z = 1 looking at the origin, sets a frustum with near 1 and far 30,
		// spreads the four quadrant angles 90 degrees apart, and records the view and lens types.
		// Other values change nothing.
		if (Int1 == 1) {
			//	VR
			fisheye = new HiFisheye(mContext);
			fisheye.setCamera(0.0f, 0.0f, 1.0f,	0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);	
			fisheye.frustum(-1.0f,1.0f,-1.0f,1.0f,1,30);
			angleZ_Four[0] = 0;
			angleZ_Four[1] = 90.0f;
			angleZ_Four[2] = 180.0f;
			angleZ_Four[3] = 270.0f;	
			VIEW_TYPE = Int1;
			flens_type = Int2;
		}
	}

	/**
	 * Same as setViewType_EXT, but the lens type is left unchanged.
	 */
	public void setViewType(int Int1) {
		if (Int1 == 1) {
			//	VR
			fisheye = new HiFisheye(mContext);
			fisheye.setCamera(0.0f, 0.0f, 1.0f,	0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
			fisheye.frustum(-1.0f,1.0f,-1.0f,1.0f,1,30);
			angleZ_Four[0] = 0;
			angleZ_Four[1] = 90.0f;
			angleZ_Four[2] = 180.0f;
			angleZ_Four[3] = 270.0f;
			VIEW_TYPE = Int1;
		}
	}

	/**
	 * The lens type is stored only once the fisheye view is active. writeSample reads it when
	 * initialising the library, and the wall view reads it for its limits.
	 */
	public void setFlensType(int Int1){
		if ( VIEW_TYPE == 1 ){
			flens_type = Int1;
		}
	}

	/**
	 * Returns the compiled shader name. It returns 0 if glCreateShader failed or compilation
	 * failed, and a shader that failed to compile is deleted.
	 */
	public static int compileShader(String source, int type) {

		int shader = GLES20.glCreateShader(type);
		if (shader != 0) {
			int[] status = new int[1];
			GLES20.glShaderSource(shader, source);
			GLES20.glCompileShader(shader);
			GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
			if (status[0] == 0) {
				GLES20.glDeleteShader(shader);
				shader = 0;
			}

		}

		return shader;
	}

	/**
	 * Builds and links the program and caches its locations. onSurfaceCreated calls it, so
	 * VIEW_TYPE must be set before the surface exists. It returns 0 whatever the outcome; failures
	 * are only logged.
	 */
	public long createShaders() {	

		String samplers = "uniform sampler2D Ytex;\n"
				+ "uniform sampler2D Utex;\n"
				+ "uniform sampler2D Vtex;\n";

		// Samples Y, U and V at one normalised coordinate, so the half-size chroma textures line
		// up with luma. It computes r = Y+1.4022*(V-0.5), g = Y-0.3456*(U-0.5)-0.7145*(V-0.5) and
		// b = Y+1.771*(U-0.5), each clamped to [0,1]; the constants 0.7011, 0.53005 and 0.8855 are
		// those 0.5 offsets multiplied out. Fragments with t outside [0,1] are discarded, which
		// bowl mode uses to hide vertices it marks with t = 1.1.
		String fragmentShaderSource = samplers  
				+ "precision mediump float;  \n"
				+ "varying vec4 VaryingTexCoord0; \n" 
				+ "vec4 color;\n" 
				+ "void main()\n"	
				+ "{\n"
				+ ("float yuv0 = (texture2D(Ytex,VaryingTexCoord0.xy)).r;\n"
				+ "float yuv1 = (texture2D(Utex,VaryingTexCoord0.xy)).r;\n"
				+ "float yuv2 = (texture2D(Vtex,VaryingTexCoord0.xy)).r;\n"
				+ "\n"	
				+ "color.r = yuv0 + 1.4022 * yuv2 - 0.7011;\n"	
				+ "color.r = (color.r < 0.0) ? 0.0 : ((color.r > 1.0) ? 1.0 : color.r);\n"
				+ "color.g = yuv0 - 0.3456 * yuv1 - 0.7145 * yuv2 + 0.53005;\n"
				+ "color.g = (color.g < 0.0) ? 0.0 : ((color.g > 1.0) ? 1.0 : color.g);\n"
				+ "color.b = yuv0 + 1.771 * yuv1 - 0.8855;\n"
				+ "color.b = (color.b < 0.0) ? 0.0 : ((color.b > 1.0) ? 1.0 : color.b);\n"
				+ "if (VaryingTexCoord0.y > 1.0 || VaryingTexCoord0.y < 0.0) {\n"
				+ "\tdiscard;\n"
				+ "}\n"
				+ "gl_FragColor = color;\n"
				+ "}\n"); 

		// Vertex shader. ShowMode is compared as a float against 1.0, 2.0 and 3.0, which match
		// MODE_CYLINDER, MODE_SIDE and MODE_CARTOON. MODE_CIRCLE sends 0 and takes the final else
		// branch. The closing brace of main is added later, in vertexShaderSource, so every piece
		// appended before then sits inside main.
		String vertexShaderBody = ("uniform mat4 uMVPMatrix;   \n"
				+ "uniform float ShowMode;   \n"
				+ "uniform float modey;   \n"
				+ "uniform float CylinderTwo; \n"
				+ "uniform float CircleFour; \n"
				+ "uniform float BowlToCylinder; \n"
				+ "uniform float BowlToCylinder_NO; \n"
				+ "uniform float percent;  \n" 
				+ "attribute vec4 vPosition;  \n" 
				+ "attribute vec4 myTexCoord; \n"   
				+ "uniform float radius; \n"   			
				+ "vec4 tPosition; \n"   
				+ "const float pi = 3.1415926; \n"	
				+ "varying vec4 VaryingTexCoord0; \n"   
				+ "attribute vec2 TexCoordIn;\n"   
				+ "void main(){               \n" 
				+ "VaryingTexCoord0 = myTexCoord; \n"	
				+ "if(ShowMode==1.0) {\n"  
				+ "\ttPosition = uMVPMatrix * vPosition; \n" 	  
				+ "\tfloat c_4 = pi*radius/2.; \n" 
				+ "\tfloat theta = atan(tPosition.x, tPosition.z); \n"   
				+ "\tif(theta <= 0.0) { \n"
				+ " \t  theta = 2.*pi + theta; \n"
				+ " \t  tPosition.x = radius*theta-c_4-radius*2.*pi/53.; \n"
				+ "\t}else { \n" 
				+ " \t  tPosition.x = radius*theta-c_4-radius*2.*pi/53.; \n"
				+ "\t} \n"	  
				+ "\ttPosition.y = tPosition.y - 1.11; \n"
				+ "\ttPosition.y = CylinderTwo*tPosition.y*1.2; \n"   
				+ "} \n"	  
				+ "else if(ShowMode==2.0) {   \n" 
				+ "\ttPosition = vPosition; \n" 
				+ "\tfloat x = tPosition.x; \n" 
				+ "\tfloat y = tPosition.y; \n" 
				+ "\tfloat zoom = radius/sqrt(radius*radius-y*y); \n"
				+ "\ttPosition.x = -(1.+(zoom-1.)*percent)*x; \n"
				+ "\ttPosition.y = y*(1.+modey*percent); \n"
				+ "\ttPosition.y = tPosition.y + 0.000; \n"
				+ "\ttPosition\t= uMVPMatrix * tPosition; \n" 
				+ "}\t\n" 
				+ "else if(ShowMode ==3.0) {   \n"	  
				+ "if(BowlToCylinder == 1.0){\n"
				+ " \tif(vPosition.z <= -0.97){ \n" 		  
				+ " \t\tVaryingTexCoord0.y = 1.1; \n"
				+ "\t}\t\n"  
				+ "\t}\t\n"  
				+ "\ttPosition = vPosition; \n" 
				+ "\tfloat x = tPosition.x; \n" 
				+ "\tfloat y = tPosition.y; \n" 
				+ "\tfloat zoom = radius/sqrt(x*x+y*y); \n"  
				+ "  if(BowlToCylinder_NO == 0.0) {\n"   
				+ "\ttPosition.x = -(1.+(zoom-1.)*percent)*x; \n"
				+ "\t}\t\n" 
				+ "  else  { \n" 
				+ "\ttPosition.x = (1.+(zoom-1.)*percent)*x; \n"
				+ "\t}\t\n" 
				+ "\ttPosition.y = (1.+(zoom-1.)*percent)*y; \n"
				+ "\ttPosition\t= uMVPMatrix * tPosition; \n"	
				+ "\ttPosition.y = tPosition.y + 0.5*tPosition.y*percent + 0.5*percent;\n"
				+ "}\t\n"
		);	

		// VIEW_TYPE 0 ignores every computed tPosition and passes vertices straight through for
		// the flat quad. Otherwise modes 1 to 3 output tPosition, and mode 0 applies the matrix,
		// mirrors x and scales y by CircleFour.
		if (VIEW_TYPE==0)
			vertexShaderBody = vertexShaderBody + "gl_Position = vPosition; \n";
		else
			vertexShaderBody = vertexShaderBody 

			+ "if(ShowMode==1.0 || ShowMode==2.0 || ShowMode==3.0) {   \n"
			+ "\tgl_Position = tPosition;   \n"
			+ "}else { \n"
			+ "\ttPosition = uMVPMatrix * vPosition;  \n"
			+ "\ttPosition.x = -tPosition.x;  \n"
			+ "tPosition.y = CircleFour*tPosition.y; \n"
			
			+ "\tgl_Position = tPosition;  \n"
			+ "}   \n";


			// In vertex mode 1, atan(x, z) is mapped into (0, 2π] and x becomes radius*theta -
			// π*radius/2 - 2π*radius/53, which unrolls the cylinder into a strip; y is then
			// shifted by -1.11 and scaled by 1.2*CylinderTwo. Mode 2 scales x by
			// 1+(zoom-1)*percent with zoom = r/sqrt(r²-y²), mirrors it, and scales y by
			// 1+modey*percent; for r 1 and y 0.5, zoom is about 1.155.
			String vertexShaderSource = vertexShaderBody 
			+ "}  \n";

		int[] status = new int[1];

		// Vertex mode 3 uses zoom = r/sqrt(x²+y²), so at percent 1 each vertex lands on the circle
		// of radius r and the bowl becomes a ring. BowlToCylinder_NO chooses the sign of x, and
		// after the matrix y is raised by 0.5*percent*(y+1).
		vertexShader = compileShader(vertexShaderSource, GLES20.GL_VERTEX_SHADER);
		if (vertexShader == 0) {
			HiLog.e("failed when compileShader(vertex)");
		}
		yuvFragmentShader = compileShader(fragmentShaderSource, GLES20.GL_FRAGMENT_SHADER);
		if (yuvFragmentShader == 0) {
			HiLog.e("failed when compileShader(fragment)");
		}

		// A failed link releases the program and both shaders through destroyShaders, which leaves
		// programHandle at 0.
		programHandle = GLES20.glCreateProgram();
		GLES20.glAttachShader(programHandle, vertexShader);
		GLES20.glAttachShader(programHandle, yuvFragmentShader);
		GLES20.glLinkProgram(programHandle);
		GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, status, 0);
		if (status[0] == 0) {
			destroyShaders();
		}

		// Locations are looked up by name; a name not active in the linked program returns -1, and
		// GL ignores uniform writes to location -1.
		texRangeSlot = GLES20.glGetAttribLocation(programHandle,"myTexCoord");

		textureSlot[0] = GLES20.glGetUniformLocation(programHandle, "Ytex");
		textureSlot[1] = GLES20.glGetUniformLocation(programHandle, "Utex");
		textureSlot[2] = GLES20.glGetUniformLocation(programHandle, "Vtex");

		radiusSlot = GLES20.glGetUniformLocation(programHandle, "radius");  	
		muMVPMatrixHandle =  GLES20.glGetUniformLocation(programHandle, "uMVPMatrix");
		positionSlot = GLES20.glGetAttribLocation(programHandle, "vPosition");		
		percentSlot = GLES20.glGetUniformLocation(programHandle, "percent");
		ShowMode = GLES20.glGetUniformLocation(programHandle,"ShowMode");	
		modey = GLES20.glGetUniformLocation(programHandle,"modey");	
		
		CylinderTwo = GLES20.glGetUniformLocation(programHandle,"CylinderTwo");	
		CircleFour = GLES20.glGetUniformLocation(programHandle,"CircleFour");	
		BowlToCylinder = GLES20.glGetUniformLocation(programHandle,"BowlToCylinder");	
		BowlToCylinder_NO = GLES20.glGetUniformLocation(programHandle,"BowlToCylinder_NO");	

		
		HiLog.e(" ShowMode: " + ShowMode + " VIEW_TYPE:" + VIEW_TYPE+ " screen_num:" + screen_num+ "modey:" + modey);	
				
		return 0L;
	}
	
	/**
	 * Detaches the shaders before deleting the program, and checks and zeroes each handle around
	 * its release, so repeated calls do nothing further.
	 */
	public long destroyShaders() {
		if (this.programHandle != 0) {
			GLES20.glDetachShader(this.programHandle, this.yuvFragmentShader);
			GLES20.glDetachShader(this.programHandle, this.vertexShader);
			GLES20.glDeleteProgram(this.programHandle);
			this.programHandle = 0;
		}
		if (this.yuvFragmentShader != 0) {
			GLES20.glDeleteShader(this.yuvFragmentShader);
			this.yuvFragmentShader = 0;
		}
		if (this.vertexShader != 0) {
			GLES20.glDeleteShader(this.vertexShader);
			this.vertexShader = 0;
		}
		return 0L;
	}

	/**
	 * Uploads the three planes and draws one frame. width and height are the luma size; chroma
	 * planes are uploaded at half in each direction, so 1280x720 gives 640x360. Each buffer is
	 * rewound first because glTexImage2D reads from the buffer's current position.
	 */
	public int draw(ByteBuffer yBuffer, ByteBuffer uBuffer,
			ByteBuffer vBuffer, int width, int height) {
		// This clear uses the colour from the previous glClearColor call; the colour set on the
		// next line applies from the following clear.
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

		GLES20.glClearColor(0f, 0f, 0f, 1f);
		GLES20.glUseProgram(this.programHandle);

		yBuffer.position(0);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		loadTexture(texture[0], width, height, yBuffer);
		uBuffer.position(0);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		loadTexture(texture[1], width >> 1, height >> 1, uBuffer);
		vBuffer.position(0);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
		loadTexture(texture[2], width >> 1, height >> 1, vBuffer);
				
		// Binds the samplers to texture units 0, 1 and 2, matching the glActiveTexture calls
		// above.
		GLES20.glUniform1i(textureSlot[0], 0);
		GLES20.glUniform1i(textureSlot[1], 1);
		GLES20.glUniform1i(textureSlot[2], 2);

		// Flat view: two vertex attributes of 4 floats each feed a 4-vertex triangle strip. Both
		// arrays are disabled again afterwards so they are not left enabled for later draws.
		if (VIEW_TYPE==0)	{
			positionBuffer.position(0);	
			GLES20.glEnableVertexAttribArray(positionSlot);	
			GLES20.glVertexAttribPointer(positionSlot, 4, GLES20.GL_FLOAT, false, 0, positionBuffer);	
			textCoodBuffer.position(0);	
			GLES20.glEnableVertexAttribArray(texRangeSlot);	
			GLES20.glVertexAttribPointer(texRangeSlot, 4, GLES20.GL_FLOAT, false, 0, textCoodBuffer);	
			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);	
			GLES20.glDisableVertexAttribArray(positionSlot);	
			GLES20.glDisableVertexAttribArray(texRangeSlot);	
		}
		else
		{
			// Fisheye view: the HiFisheye mesh supplies its own vertex data through positionSlot
			// and texRangeSlot.
			draw_fisheye(VIEW_MODE, screen_num);
		}

		return 0;
	}

	/**
	 * Binds the texture on the active unit and respecifies its storage every frame, one byte per
	 * texel. Linear filtering with edge clamping stops samples at the borders from wrapping to the
	 * opposite side. Returns 0.
	 */
	public int loadTexture(int id, int width, int height,Buffer buffer) {

		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
		// linear filtering when minifying
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		// linear filtering when magnifying
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		// clamp in S
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		// clamp in T
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		// upload one plane as a luminance texture
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,GLES20.GL_LUMINANCE , width, height, 0,GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE,buffer); 

		return 0;
	}

	/**
	 * glVertexAttribPointer reads client arrays from direct buffers in native byte order. Each
	 * float takes 4 bytes, so 16 floats need 64 bytes.
	 */
	public int loadVBOs() {
		textCoodBuffer = ByteBuffer.allocateDirect(textCoodBufferData.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		textCoodBuffer.put(textCoodBufferData).position(0);
		positionBuffer = ByteBuffer.allocateDirect(positionBufferData.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		positionBuffer.put(positionBufferData).position(0);
		return 0;
	}

	/**
	 * Runs on the GL thread. The lock shared with writeSample keeps a frame from being drawn while
	 * its planes are only partly copied.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		
		synchronized (this) {
			// Nothing is drawn until a sample has arrived since the last surface or colour reset
			// set mWidth to 0.
			if ( mWidth==0 || mHeight==0 || mYByteBuffer==null || mUByteBuffer==null || mVByteBuffer==null)	
				return ;
			// bNeedSleep stays true after a draw until writeSample clears it, so a redraw with no
			// new sample first sleeps for 1 or 10 ms.
			if (bNeedSleep == true)	
			{
				try {	
					if (ShowMode==1)
						Thread.sleep(1);
					else
						Thread.sleep(10);
						
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			bNeedSleep = true;
			// Restores the rectangle from setMatrix and onSurfaceChanged before drawing; the
			// fisheye views may then set their own viewports.
			gl.glViewport(_x, _y, width, height);
			draw(mYByteBuffer, mUByteBuffer, mVByteBuffer, mWidth, mHeight);
		}
	}

	/**
	 * Called when the surface size changes. Resetting mWidth makes the next writeSample reallocate
	 * the buffers and reinitialise the fisheye library; the viewport width and height follow the
	 * surface.
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		HiLog.e("onSurfaceChanged    width:" + width + " height:" + height);
		mWidth = 0;
		this.width= width;
		this.height= height;
		gl.glViewport(_x, _y, width, height);	
	}

	/**
	 * Called when the GL context is created. All GL objects are made here: three texture names,
	 * the shader program and the flat-view vertex buffers.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {	
			
		HiLog.e("onSurfaceCreated");	
		mWidth = 0;
		GLES20.glClearColor(0f, 0f, 0f, 1f);
		GLES20.glGenTextures(3, texture, 0);
		createShaders();
		loadVBOs();
	}

	/**
	 * Drops only the position buffer; the texture-coordinate buffer is kept.
	 */
	public int unloadVBOs() {
		if (positionBuffer != null) {
			positionBuffer = null;
		}
		return 0;
	}

	/**
	 * Copies one planar YUV frame; abyte must hold at least 1.5*width*height bytes. Returns 0 and
	 * does nothing for a zero width or height, and returns 1 otherwise.
	 */
	int writeSample(byte[] abyte, int width, int height) {
		
		synchronized (this) {
			if ( width==0 || height==0)	
				return 0;
			// A size change reallocates the planes. For the fisheye view it also reinitialises the
			// library with the current lens type and circle data, so those must be set before the
			// first frame of a new size.
			if ((width != mWidth) || (height != mHeight)) {
				mWidth = width;
				mHeight = height;
				mYByteBuffer = ByteBuffer.allocate(mWidth * mHeight);
				mUByteBuffer = ByteBuffer.allocate((mWidth * mHeight) / 4);
				mVByteBuffer = ByteBuffer.allocate((mWidth * mHeight) / 4);
				if (VIEW_TYPE != 0)	{	
					fisheye.InitLib(flens_type, mWidth,	mHeight, cirx, ciry, cirr);	
					HiLog.e("writeSample  flens_type ::" + flens_type + cirx + ":::::"+ciry+"  : " +cirr);	
				}	
			}	
			// The Y plane is the first width*height bytes, 307200 for 640x480. Each buffer is
			// rewound after its put so draw reads from the start.
			if (mYByteBuffer != null) {	
				mYByteBuffer.position(0);	
				mYByteBuffer.put(abyte, 0, mWidth * mHeight);	
				mYByteBuffer.position(0);	
			}	
			// The U buffer takes the quarter-size plane at offset 5/4 of the luma size (384000 for
			// 640x480). The V buffer below takes the plane at offset width*height (307200). Each
			// plane is 76800 bytes.
			if (mUByteBuffer != null) {	
				mUByteBuffer.position(0);	
				mUByteBuffer.put(abyte,	(5 * mWidth * mHeight) / 4,	(mWidth * mHeight) / 4);	
				mUByteBuffer.position(0);	
			}	
			if (mVByteBuffer != null) {	
				mVByteBuffer.position(0);	
				mVByteBuffer.put(abyte,	mWidth * mHeight, (mWidth * mHeight) / 4);	
				mVByteBuffer.position(0);	
			}	
			// Marks a fresh frame so the next onDrawFrame draws without sleeping.
			bNeedSleep = false;
		}	
		return 1;	
	}

	/**
	 * Setting mWidth to 0 stops onDrawFrame from drawing until the next sample arrives. r, g and b
	 * become the clear colour for later clears, such as the one at the start of onDrawFrame. The
	 * method issues GL calls, so it must run on the thread that owns the GL context.
	 */
	public void cleanWithRGB(float r,float g,float b)
	{		
		HiLog.e("cleanWithRGBcleanWithRGB");
		mWidth = 0;
    	GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glClearColor(r, g, b, 1.0F);

		GLES20.glUseProgram(programHandle); 
	}	
	/**
	 * Static, so every instance uses the context of the most recently constructed renderer when it
	 * creates its HiFisheye.
	 */
	private static Context mContext;
	
}
