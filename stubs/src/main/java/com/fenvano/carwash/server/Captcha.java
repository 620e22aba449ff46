// Stand-in for the app's car-wash backend (not the real server): draws the violation-query captcha as a PNG.
package com.fenvano.carwash.server;

import java.awt.image.BufferedImage;
import java.util.Random;

/** Digits from a 5x7 bitmap font (no system fonts needed), scaled up, with some noise. */
class Captcha {

    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11110000010000101110000010000111110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    static byte[] png(String code) {
        if (code == null) {
            throw WashBackend.err("no such captcha");
        }
        int s = 4;
        BufferedImage img = new BufferedImage((code.length() * 7 + 2) * s, 11 * s, BufferedImage.TYPE_INT_RGB);
        Random rnd = new Random(code.hashCode());
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rnd.nextInt(12) == 0 ? 0xB0B0B0 : 0xF4F4F4);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            int ox = (2 + i * 7) * s, oy = (2 + rnd.nextInt(2)) * s;
            for (int p = 0; p < 35; p++) {
                if (glyph.charAt(p) == '1') {
                    for (int dx = 0; dx < s; dx++) {
                        for (int dy = 0; dy < s; dy++) {
                            img.setRGB(ox + (p % 5) * s + dx, oy + (p / 5) * s + dy, 0x1A3C8C);
                        }
                    }
                }
            }
        }
        return Picture.encode(img);
    }
}
