/*
 * Computes the SHA-1 digest of a byte array and returns it as 40 lowercase hex characters. sha1Hex
 * first resets the running state from the five starting words and pads the input into whole
 * 64-byte blocks. For each block it expands sixteen big-endian words into an 80-word schedule,
 * runs the 80 rounds and adds the result into the state. The state and the schedule are instance
 * fields reused across calls, so one instance must not be shared between threads at the same
 * moment.
 */
package cn.com.belrilio.util;

/**
 *SHA1加密
 */
public final class Sha1Hasher {
	private final int[] initialState = { 1732584193, -271733879, -1732584194,
			271733878, -1009589776 };
	private int[] state = new int[5];
	private int[] schedule = new int[80];

	/**
	 * Rotates the 32 bits of value left by x; the >>> shift makes the bits pushed out at the top
	 * re-enter at the bottom.
	 */
	private static int rotateLeft(int value, int x) {
		return value << x | value >>> 32 - x;
	}

	public final String sha1Hex(byte[] data) {
		System.arraycopy(this.initialState, 0, this.state, 0,
				this.initialState.length);
		int length = data.length;
		// After the data come one 0x80 byte, some zeros and eight length bytes, and the number of
		// zeros depends on where the data ends in its last block. 3 bytes give 52 zeros and a
		// 64-byte buffer, 56 bytes give 63 zeros and 128 bytes, and 60 bytes give 59 zeros and 128
		// bytes.
		int bytesLength = length % 64;
		int bytesAdd;
		int bufferLength;
		// pad with 0x80, zeros and the 64-bit bit length up to a multiple of 64 bytes
		if (bytesLength < 56) {
			bytesAdd = 55 - bytesLength;
			bufferLength = length - bytesLength + 64;
		} else if (bytesLength == 56) {
			bytesAdd = 63;
			bufferLength = length + 8 + 64;
		} else {
			bytesAdd = 63 - bytesLength + 56;
			bufferLength = length + 64 - bytesLength + 64;
		}
		byte[] buffer = new byte[bufferLength];
		System.arraycopy(data, 0, buffer, 0, length);
		int bytesArrayIndex = length + 1;
		// -128 is the byte 0x80 that marks the end of the data.
		buffer[length] = -128;
		int j = 0;
		String hex = "";
		while (j < bytesAdd) {
			buffer[bytesArrayIndex] = 0;
			j++;
			bytesArrayIndex++;
		}
		// The length in bits is written big-endian into the last eight bytes, which end exactly at
		// the end of the buffer.
		long lValue = length * 8L;
		byte low2BytesArrayIndex = (byte) (int) (lValue & 255L);
		byte high2BytesArrayIndex = (byte) (int) (lValue >> 8 & 255L);
		buffer[(bytesArrayIndex++)] = (byte) (int) (lValue >> 56);
		buffer[(bytesArrayIndex++)] = (byte) (int) (lValue >> 48 & 255L);
		buffer[(bytesArrayIndex++)] = (byte) (int) (lValue >> 40 & 255L);
		buffer[(bytesArrayIndex++)] = (byte) (int) (lValue >> 32 & 255L);
		buffer[(bytesArrayIndex++)] = (byte) (int) (lValue >> 24 & 255L);
		buffer[(bytesArrayIndex++)] = (byte) (int) (lValue >> 16 & 255L);
		buffer[(bytesArrayIndex++)] = high2BytesArrayIndex;
		buffer[bytesArrayIndex] = low2BytesArrayIndex;
		int blockCount = buffer.length / 64;
		for (int block = 0; block < blockCount; block++) {
			for (int t = 0; t < 16; t++) {
				// Each schedule word is four buffer bytes read big-endian, and & 0xFF stops
				// negative bytes from sign-extending.
				this.schedule[t] = ((buffer[(block * 64 + t * 4)] & 0xFF) << 24
						| (buffer[(block * 64 + t * 4 + 1)] & 0xFF) << 16
						| (buffer[(block * 64 + t * 4 + 2)] & 0xFF) << 8 | buffer[(block * 64
						+ t * 4 + 3)] & 0xFF);
			}
			for (int t = 16; t <= 79; t++) {
				this.schedule[t] = rotateLeft(
						this.schedule[(t - 3)] ^ this.schedule[(t - 8)]
								^ this.schedule[(t - 14)]
								^ this.schedule[(t - 16)], 1);
			}
			// The rounds run on a copy, so the block's starting state is still there to add the
			// result into.
			int[] stateCopy = new int[5];
			for (int t = 0; t < stateCopy.length; t++) {
				stateCopy[t] = this.state[t];
			}
			int round = 0;
			// The four 20-round groups differ only in the mixing function (choose, parity,
			// majority, parity) and in the added constant.
			while (round <= 19) {
				int rotate = stateCopy[1] & stateCopy[2]
						| (stateCopy[1] ^ 0xFFFFFFFF) & stateCopy[3];
				int temp = rotateLeft(stateCopy[0], 5) + rotate
						+ stateCopy[4] + this.schedule[round] + 1518500249;
				stateCopy[4] = stateCopy[3];
				stateCopy[3] = stateCopy[2];
				stateCopy[2] = rotateLeft(stateCopy[1], 30);
				stateCopy[1] = stateCopy[0];
				stateCopy[0] = temp;

				round++;
			}
			for (int t = 20; t <= 39; t++) {
				int rotate = stateCopy[1] ^ stateCopy[2] ^ stateCopy[3];
				int temp = rotateLeft(stateCopy[0], 5) + rotate
						+ stateCopy[4] + this.schedule[t] + 1859775393;
				stateCopy[4] = stateCopy[3];
				stateCopy[3] = stateCopy[2];
				stateCopy[2] = rotateLeft(stateCopy[1], 30);
				stateCopy[1] = stateCopy[0];
				stateCopy[0] = temp;
			}
			for (int t = 40; t <= 59; t++) {
				int rotate = stateCopy[1] & stateCopy[2]
						| stateCopy[1] & stateCopy[3] | stateCopy[2]
						& stateCopy[3];

				int temp = rotateLeft(stateCopy[0], 5) + rotate
						+ stateCopy[4] + this.schedule[t] + -1894007588;
				stateCopy[4] = stateCopy[3];
				stateCopy[3] = stateCopy[2];
				stateCopy[2] = rotateLeft(stateCopy[1], 30);
				stateCopy[1] = stateCopy[0];
				stateCopy[0] = temp;
			}
			for (int t = 60; t <= 79; t++) {
				int rotate = stateCopy[1] ^ stateCopy[2] ^ stateCopy[3];
				int temp = rotateLeft(stateCopy[0], 5) + rotate
						+ stateCopy[4] + this.schedule[t] + -899497514;
				stateCopy[4] = stateCopy[3];
				stateCopy[3] = stateCopy[2];
				stateCopy[2] = rotateLeft(stateCopy[1], 30);
				stateCopy[1] = stateCopy[0];
				stateCopy[0] = temp;
			}
			// Int addition wraps modulo 2^32, as the algorithm needs.
			for (int k = 0; k < stateCopy.length; k++) {
				this.state[k] += stateCopy[k];
			}
			for (int k = 0; k < this.schedule.length; k++) {
				this.schedule[k] = 0;
			}
		}
		byte[] digest = new byte[20];
		for (int k = 0; k < this.state.length; k++) {
			digest[(k * 4)] = (byte) (this.state[k] >>> 24);
			digest[(k * 4 + 1)] = (byte) (this.state[k] >>> 16);
			digest[(k * 4 + 2)] = (byte) (this.state[k] >>> 8);
			digest[(k * 4 + 3)] = (byte) this.state[k];
		}
		for (int k = 0; k < digest.length; k++) {
			byte value = digest[k];
			char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
					'9', 'a', 'b', 'c', 'd', 'e', 'f' };
			// The byte is sign-extended to int, but & 0xF after the shift keeps only the wanted
			// nibble, so 0xAB gives a then b.
			char[] pair = { hexDigits[value >>> 4 & 0xF], hexDigits[value & 0xF] };
			hex += new String(pair);
		}
		return hex;
	}
}
