// Stand-in for the app's own REST backend, for tests and local tries (not the real service).
// Images it serves itself: coloured placeholder posters and real (scannable) QR codes for QRIS.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Images {
    private Images() {}

    /** A poster-like placeholder; the size follows the kind in the name (…-thumbnail_portrait.png, …-spotlight.png). */
    static byte[] placeholder(String name) {
        String n = name.replace(".png", "");
        int w = 320, h = 180;
        if (n.endsWith("portrait")) { w = 200; h = 300; }
        else if (n.endsWith("logo")) { w = 240; h = 96; }
        else if (n.endsWith("square")) { w = 200; h = 200; }
        int hash = n.replaceAll("-[a-z_]+$", "").hashCode();
        int r = 60 + (hash & 0x7f), g = 40 + ((hash >> 8) & 0x7f), b = 70 + ((hash >> 16) & 0x7f);
        final int W = w, H = h;
        return Http.png(w, h, (x, y) -> {
            double k = 1.0 - 0.55 * y / H;
            boolean band = y > H * 0.62 && y < H * 0.78 && x > W * 0.1 && x < W * 0.9;
            if (band) return 0xF0F0F0;
            return ((int) (r * k) << 16) | ((int) (g * k) << 8) | (int) (b * k);
        });
    }

    /** A QR code (byte mode, error correction L, versions 1–10) of the text, as PNG, scale pixels per module. */
    static byte[] qr(String text, int scale) {
        boolean[][] m = encode(text.getBytes(StandardCharsets.UTF_8));
        int quiet = 4, size = m.length, px = (size + 2 * quiet) * scale;
        return Http.png(px, px, (x, y) -> {
            int mx = x / scale - quiet, my = y / scale - quiet;
            boolean dark = mx >= 0 && my >= 0 && mx < size && my < size && m[my][mx];
            return dark ? 0x000000 : 0xFFFFFF;
        });
    }

    // ------------------------------------------------------------ QR encoder (ISO/IEC 18004, level L, mask 0)

    private static final int[] ECC_PER_BLOCK = {-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18};
    private static final int[] BLOCKS = {-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4};

    private static int rawModules(int ver) {
        int r = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int na = ver / 7 + 2;
            r -= (25 * na - 10) * na - 55;
            if (ver >= 7) r -= 36;
        }
        return r;
    }

    private static int dataCodewords(int ver) { return rawModules(ver) / 8 - ECC_PER_BLOCK[ver] * BLOCKS[ver]; }

    static boolean[][] encode(byte[] data) {
        int ver = 1;
        while (ver <= 10 && 4 + (ver < 10 ? 8 : 16) + data.length * 8 > dataCodewords(ver) * 8) ver++;
        if (ver > 10) throw new IllegalArgumentException("QR text too long: " + data.length + " bytes");
        int cap = dataCodewords(ver) * 8;
        int[] bits = new int[cap];
        int[] len = {0};
        java.util.function.BiConsumer<Integer, Integer> put = (val, n) -> {
            for (int i = n - 1; i >= 0; i--) bits[len[0]++] = (val >>> i) & 1;
        };
        put.accept(4, 4);
        put.accept(data.length, ver < 10 ? 8 : 16);
        for (byte x : data) put.accept(x & 0xFF, 8);
        put.accept(0, Math.min(4, cap - len[0]));
        put.accept(0, (8 - len[0] % 8) % 8);
        for (int pad = 0xEC; len[0] < cap; pad ^= 0xEC ^ 0x11) put.accept(pad, 8);
        byte[] cw = new byte[cap / 8];
        for (int i = 0; i < cap; i++) cw[i >>> 3] |= bits[i] << (7 - (i & 7));
        byte[] all = interleave(cw, ver);

        int size = ver * 4 + 17;
        boolean[][] mod = new boolean[size][size], fn = new boolean[size][size];
        Q q = new Q(mod, fn, size);
        for (int i = 0; i < size; i++) { q.set(6, i, i % 2 == 0); q.set(i, 6, i % 2 == 0); }
        q.finder(3, 3); q.finder(size - 4, 3); q.finder(3, size - 4);
        if (ver > 1) {
            int na = ver / 7 + 2, step = (ver * 4 + na * 2 + 1) / (na * 2 - 2) * 2;
            int[] pos = new int[na];
            pos[0] = 6;
            for (int i = na - 1, p = size - 7; i >= 1; i--, p -= step) pos[i] = p;
            for (int i = 0; i < na; i++)
                for (int j = 0; j < na; j++)
                    if (!((i == 0 && j == 0) || (i == 0 && j == na - 1) || (i == na - 1 && j == 0))) q.align(pos[i], pos[j]);
        }
        q.format(0);
        if (ver >= 7) {
            int rem = ver;
            for (int i = 0; i < 12; i++) rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            long vb = (long) ver << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((vb >>> i) & 1) != 0;
                int a = size - 11 + i % 3, b = i / 3;
                q.set(a, b, bit);
                q.set(b, a, bit);
            }
        }
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean up = ((right + 1) & 2) == 0;
                    int y = up ? size - 1 - vert : vert;
                    if (!fn[y][x] && i < all.length * 8) {
                        mod[y][x] = ((all[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                        i++;
                    }
                }
            }
        }
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                if (!fn[y][x] && (x + y) % 2 == 0) mod[y][x] = !mod[y][x];
        q.format(0);
        return mod;
    }

    private record Q(boolean[][] mod, boolean[][] fn, int size) {
        void set(int x, int y, boolean dark) { mod[y][x] = dark; fn[y][x] = true; }

        void finder(int x, int y) {
            for (int dy = -4; dy <= 4; dy++)
                for (int dx = -4; dx <= 4; dx++) {
                    int d = Math.max(Math.abs(dx), Math.abs(dy)), xx = x + dx, yy = y + dy;
                    if (xx >= 0 && xx < size && yy >= 0 && yy < size) set(xx, yy, d != 2 && d != 4);
                }
        }

        void align(int x, int y) {
            for (int dy = -2; dy <= 2; dy++)
                for (int dx = -2; dx <= 2; dx++) set(x + dx, y + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        }

        /** Format bits for level L (01) and the given mask. */
        void format(int mask) {
            int data = 1 << 3 | mask, rem = data;
            for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            int bits = (data << 10 | rem) ^ 0x5412;
            for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
            for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
            for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
            set(8, size - 8, true);
        }

        private static boolean bit(int x, int i) { return ((x >>> i) & 1) != 0; }
    }

    private static byte[] interleave(byte[] data, int ver) {
        int nb = BLOCKS[ver], ecl = ECC_PER_BLOCK[ver], raw = rawModules(ver) / 8;
        int nShort = nb - raw % nb, shortLen = raw / nb;
        byte[] div = rsDivisor(ecl);
        byte[][] blocks = new byte[nb][];
        for (int i = 0, k = 0; i < nb; i++) {
            byte[] dat = Arrays.copyOfRange(data, k, k + shortLen - ecl + (i < nShort ? 0 : 1));
            k += dat.length;
            byte[] block = Arrays.copyOf(dat, shortLen + 1);
            byte[] ecc = rsRemainder(dat, div);
            System.arraycopy(ecc, 0, block, block.length - ecl, ecc.length);
            blocks[i] = block;
        }
        byte[] out = new byte[raw];
        for (int i = 0, k = 0; i < blocks[0].length; i++)
            for (int j = 0; j < nb; j++)
                if (i != shortLen - ecl || j >= nShort) out[k++] = blocks[j][i];
        return out;
    }

    private static byte[] rsDivisor(int degree) {
        byte[] r = new byte[degree];
        r[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < r.length; j++) {
                r[j] = (byte) mul(r[j] & 0xFF, root);
                if (j + 1 < r.length) r[j] ^= r[j + 1];
            }
            root = mul(root, 0x02);
        }
        return r;
    }

    private static byte[] rsRemainder(byte[] data, byte[] div) {
        byte[] r = new byte[div.length];
        for (byte b : data) {
            int f = (b ^ r[0]) & 0xFF;
            System.arraycopy(r, 1, r, 0, r.length - 1);
            r[r.length - 1] = 0;
            for (int i = 0; i < r.length; i++) r[i] ^= (byte) mul(div[i] & 0xFF, f);
        }
        return r;
    }

    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
