package com.alrano.android.f;

import android.util.Base64;

import com.alrano.android.a.CipherNames;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryptor {

	private static final SecureRandom RANDOM = new SecureRandom();

	private final SecretKeySpec keySpec;
	private final Cipher cipher;
	private AlgorithmParameterSpec ivSpec;

	public static String encodeToken(final String unencodedToken)  {
		String token = unencodedToken + (char) 19;
		// first let's make sure that we have a full block length
		final int length = token.getBytes().length;
		int mod16 = length % 16;
		if (mod16 != 0) {
			token += Encryptor.repeat((char) 0, 16 - mod16);
		}

		// create a random 16-character key - it is placed at the start of the result
		final String salt = Encryptor.randomKey();

		// let's transform the key into byte[]
		byte[] keyBytes = salt.getBytes();

		// this will hold our result, starting with the key
		byte[] encodedToken = keyBytes;

		// the initial hash is derived from the key
		byte[] hash = Encryptor.xor("".getBytes(), keyBytes);

		// cap the hash at 512 bytes
		if (hash.length > 512) {
			final byte[] newBytes = new byte[512];
			int j = 0;
			for (byte b : hash) {
				if (j < 512) {
					newBytes[j++] = b;
				} else {
					break;
				}
			}
			hash = newBytes;
		}

		// the unpadded length bounds the blocks that get encoded
		for (int i = 0; i < length; i += 16) {

			// derive the block key from the current hash
			byte[] newKey;
			try {
				newKey = MessageDigest.getInstance(CipherNames.decode("")).digest(hash);
			} catch (Exception e) {
				// this will happen if the digest algorithm is not supported
				newKey = Encryptor.fromHex(Encryptor.digestHex(hash));
			}

			// now let's take the token and XOR it with the key to get some encoded bytes
			byte[] encodedBytes;
			if (i + 16 <= length) {
				// grab a block-size sub-string of the token
				final byte[] tokenBytes = Arrays.copyOfRange(token.getBytes(), i, i + 16);
				encodedBytes = Encryptor.xor(tokenBytes, newKey);
			} else {
				encodedBytes = Encryptor.xor(Arrays.copyOfRange(token.getBytes(), i, length), newKey);
			}
			// add the current bytes as a suffix to the final results
			byte[] temp = new byte[encodedToken.length + encodedBytes.length];
			int index = 0;
			for (byte b : encodedToken) {
				temp[index++] = b;
			}
			for (byte b : encodedBytes) {
				temp[index] = b;
				index++;
			}
			encodedToken = temp;

			// concatenate the encoded bytes with the prior hash so that each block
			// depends on the ones before it
			temp = new byte[encodedBytes.length + hash.length];
			index = 0;
			for (byte b : encodedBytes) {
				temp[index++] = b;
			}
			for (byte b : hash) {
				temp[index] = b;
				index++;
			}
			hash = temp;

			// reduce the hash size
			if (hash.length > 512) {
				final byte[] newBytes = new byte[512];
				int j = 0;
				for (byte b : hash) {
					if (j < 512) {
						newBytes[j++] = b;
					} else {
						break;
					}
				}
				hash = newBytes;
			}
			
			// mix the constant bytes into the hash for the next block
			hash = Encryptor.xor("".getBytes(), hash);
		}

		// make sure that we return a string using a non-base64-compliant character set
		return Encryptor.translate(Encryptor.toBase64(encodedToken), StringDecoder.decodeString(""), CipherNames.decode(""));
	}

	/**
	 * Replaces every character of source found in sourceKey by the character at the
	 * same index in targetKey; characters without a counterpart in targetKey are dropped.
	 */
	private static String translate(String source, String sourceKey, String targetKey) {

		if (source == null || source.length() == 0 || sourceKey == null || sourceKey.length() == 0) {
			return source;
		}
		if (targetKey == null) {
			targetKey = "";
		}
		final int sz = targetKey.length();
		final int sourceLen = source.length();
		final StringBuffer result = new StringBuffer(sourceLen);

		int i = 0;
		boolean bModified = false;
		while (i < sourceLen) {
			final char ch = source.charAt(i);
			final int index = sourceKey.indexOf(ch);
			if (index >= 0) {
				bModified = true;
				if (index < sz) {
					result.append(targetKey.charAt(index));
				}
			} else {
				result.append(ch);
			}
			i++;
		}

		return bModified ? result.toString() : source;
	}

	/*
	 * Repeats the given character count times.
	 */
	private static String repeat(char ch, int count) {
		final StringBuilder buf = new StringBuilder();
		int j = 0;
		while (j < count) {
			buf.append(ch);
			j++;
		}
		return buf.toString();
	}

	public static String toBase64(byte[] inputBuffer) {

		// Custom Base64 alphabet
		String alphabet = StringDecoder.decodeString("");

		String encoded = ""; // This holds encoded string
		byte[] binarray; // Binary array
		int numPads; // Pads needed

		// Pad the input so that its length is a multiple of 3
		if ((inputBuffer.length % 3) > 0) {
			numPads = 3 - (inputBuffer.length % 3);
		} else {
			numPads = 0;
		}

		// Now, actually pad the binary array
		binarray = Encryptor.copyPadded(inputBuffer.length + numPads, inputBuffer);
		// Break 3 bytes of data (24bits) into 4 6bit blocks

		for (int index = 0; index < binarray.length; index = index + 3) {
			int i = ((binarray[index] & 0xff) << 16) + ((binarray[index + 1] & 0xff) << 8) + (binarray[index + 2] & 0xff);

			encoded = encoded + alphabet.charAt((i >> 18) & 0x3f) + alphabet.charAt((i >> 12) & 0x3f) + alphabet.charAt((i >> 6) & 0x3f) + alphabet.charAt(i & 0x3f);
		}
		// Replace the characters produced by the padding with pad characters
		return encoded.substring(0, encoded.length() - numPads) + CipherNames.decode("").substring(0, numPads);
	}

	private static String toHexLower(byte[] bytes) throws Exception {
		StringBuilder builder = new StringBuilder();
		for (byte b : bytes) {
			String result = Integer.toString((b & 0xff) + 0x100, 16);
			builder.append(result.substring(1));
		}
		return builder.toString();
	}

	private static String toHexUpper(byte[] buf) {
		if (buf != null) {
			StringBuffer sb = new StringBuffer(buf.length * 2);
			for (int i = 0; i < buf.length; i++) {
				appendHexByte(sb, buf[i]);
			}
			return sb.toString();
		}
		return "";
	}

	private static byte[] fromHex(String s) {

		int stringLength = s.length();
		String segment = "";
		byte[] bytes = new byte[1];

		for (int i = 0; i < Math.ceil(stringLength / 2); i++) {
			try {
				segment = s.substring(i * 2, (i * 2) + 2);
			} catch (Exception ex) {
				segment = s.substring(i * 2, (i * 2) + 1);
				segment += StringDecoder.decodeString("");
			}

			Integer val = Integer.parseInt(segment, 16);
			try {
				bytes[i] = val.byteValue();
			} catch (Exception e) {
				byte[] tmp = new byte[bytes.length + 1];
				int j = 0;
				for (byte b : bytes) {
					tmp[j++] = b;
				}
				tmp[tmp.length - 1] = val.byteValue();
				bytes = tmp;
			}
		}
		return bytes;
	}

	private static byte[] copyPadded(int length, byte[] inputBuffer) {
		byte[] retarray = new byte[length];
		System.arraycopy(inputBuffer, 0, retarray, 0, inputBuffer.length);
		return retarray;
	}

	private static byte[] xor(byte[] source1, byte[] source2) {
		byte[] destination = new byte[source1.length];
		int index = 0;
		for (byte b : source1) {
			destination[index] = (byte) (b ^ source2[index % source2.length]);
			index++;
		}
		return destination;
	}

	private static String randomKey() {
		String k = "";
		String src = StringDecoder.decodeString("");
		for (int i = 16; i > 0; i--) {
			int start = RANDOM.nextInt(62);
			String repl = src.substring(start, (start + 1));
			k += repl;
		}
		return k;
	}
	
	public static String digestHex(byte[] in) {
		String resultString;
		try {
			resultString = Encryptor.toHexLower(MessageDigest.getInstance(CipherNames.decode("")).digest(in));
		} catch (Exception e) {
			resultString = "";
		}
		return resultString;
	}
  
  public String encrypt(final String unencryptedString) throws Exception {
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
		byte[] encryptedText = cipher.doFinal(unencryptedString.getBytes(StringDecoder.decodeString("")));
		String result = new String(Base64.encode(encryptedText, Base64.DEFAULT), CipherNames.decode(""));
		while (result.contains(CipherNames.decode(""))) {
			result = result.replace(StringDecoder.decodeString(""), "");
		}
		return result;
	}
	
	private static void appendHexByte(StringBuffer sb, byte b) {
		String HEX_DIGITS = "0123456789ABCDEF";
		sb.append(HEX_DIGITS.charAt((b >> 4) & 0xf)).append(HEX_DIGITS.charAt(b & 0xf));
	}
	
	private static byte[] encryptBytes(byte[] keyBytes, byte[] dataBytes) throws Exception {
		SecretKeySpec sks = new SecretKeySpec(keyBytes, StringDecoder.decodeString(""));
		Cipher cipher = Cipher.getInstance(CipherNames.decode(""));
		cipher.init(Cipher.ENCRYPT_MODE, sks);
		return cipher.doFinal(dataBytes);
	}

	/**
	 * Generates a 128-bit key from a random generator seeded with keyBytes.
	 */
	private static byte[] deriveKey(byte[] keyBytes) throws Exception {
		KeyGenerator kgen = KeyGenerator.getInstance(CipherNames.decode(""));
		SecureRandom sr = SecureRandom.getInstance(StringDecoder.decodeString(""));
		sr.setSeed(keyBytes);
		kgen.init(128, sr);
		SecretKey skey = kgen.generateKey();
		return skey.getEncoded();
	}

	/*
	 * Derives a key from keyString, encrypts token with it and returns the
	 * result as upper-case hex.
	 */
	public static String encryptWithKey(String keyString, String token) throws Exception {
		final byte[] sourceBytes = keyString.getBytes(CipherNames.decode(""));
		byte[] keyBytes = Encryptor.deriveKey(sourceBytes);
		final byte[] dataBytes = token.getBytes();
		final byte[] encBytes = Encryptor.encryptBytes(keyBytes, dataBytes);
		return Encryptor.toHexUpper(encBytes);
	}

	public AlgorithmParameterSpec createIv() {
		final byte[] iv = new byte[16];	// initialization vector of all zeros
		return new IvParameterSpec(iv);
	}

	public Encryptor(String key) throws Exception {
		MessageDigest md = MessageDigest.getInstance(CipherNames.decode(""));
		md.update(key.getBytes(StringDecoder.decodeString("")));
		final byte[] holder = new byte[32];
		byte[] digest = md.digest();
		System.arraycopy(digest, 0, holder, 0, holder.length);
		cipher = Cipher.getInstance(CipherNames.decode(""));
		keySpec = new SecretKeySpec(holder, StringDecoder.decodeString(""));
		ivSpec = createIv();
	}

	public static String unscramble(String source) {
		int chars = source.length();
		char[] output = new char[chars];
		int index = output.length - 1;
		char one, two;
		while (index >= 0) {
			one = source.charAt(index);
			output[index--] = ((char) (one ^ '4'));
			if (index < 0) {
				break;
			}
			two = source.charAt(index);
			output[index--] = ((char) (two ^ '/'));
		}
		return new String(output);
	}

}
