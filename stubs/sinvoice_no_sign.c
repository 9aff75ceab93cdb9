/* Stand-in for the sound-wave player's native library: empty. SinVoicePlayer in this folder does
 * the playing in Java, so loadLibrary("sinvoice_no_sign") only needs a library to load. */
