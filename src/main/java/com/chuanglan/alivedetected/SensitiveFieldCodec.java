/*
 * Encrypts and decrypts the sensitive fields (name, ID number) exchanged with the ID service:
 * AES/CBC/PKCS5Padding under the MD5 of the AppId, a random IV put before the ciphertext, the
 * whole Base64-encoded. Empty values pass through unchanged; a value that can't be decrypted
 * throws IllegalArgumentException.
 */
package com.chuanglan.alivedetected;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SensitiveFieldCodec {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    /**
     * The output differs on every call for the same input because a fresh random IV is drawn each
     * time. The result can only be read back by decrypt under the same AppId, since key() derives
     * the key from it.
     */
    public static String encrypt(String plain) {
        if (plain == null || plain.isEmpty()) {
            return plain;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // copyOf both copies the IV and grows the array to its final length, giving the layout
            // IV (16 bytes) then ciphertext. For example, a 5-byte UTF-8 plain text pads to one
            // 16-byte block, giving 32 bytes and 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    public static String decrypt(String cipherText) {
        if (cipherText == null || cipherText.isEmpty()) {
            return cipherText;
        }
        try {
            // The MIME decoder skips line breaks and other characters outside the Base64 alphabet,
            // so wrapped input still decodes. Anything of 16 bytes or fewer cannot hold both an IV
            // and a cipher block and is refused.
            byte[] all = Base64.getMimeDecoder().decode(cipherText);
            if (all.length <= IV_LENGTH) {
                throw new IllegalArgumentException("cipher text too short");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("decrypt failed", e);
        }
    }

    /**
     * MD5 yields 16 bytes, which makes this an AES-128 key. Changing the AppId between encrypt and
     * decrypt normally makes doFinal fail its padding check, which reaches the caller as
     * IllegalArgumentException.
     */
    private static SecretKeySpec key() throws GeneralSecurityException {
        String appId = AliveDetectorApplication.getAppId();
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((appId == null ? "" : appId).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
