package datamatrix.encode;

import encoding.ModeEncoderBase;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

public final class ModeEncoder extends ModeEncoderBase {
    public final int mode;

    public ModeEncoder(int i) {
        this.mode = i;
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        switch (this.mode) {
            case 0:
                // basic set: space, digits and lower-case letters take one codeword,
                // everything else a shift codeword plus a value
                int i = 1;
                if (c == ' ') {
                    sb.append((char) 3);
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - ','));
                } else if (c >= 'a' && c <= 'z') {
                    sb.append((char) (c - 'S'));
                } else if (c < ' ') {
                    sb.append((char) 0);
                    sb.append(c);
                    i = 2;
                } else if (c <= '/') {
                    sb.append((char) 1);
                    sb.append((char) (c - '!'));
                    i = 2;
                } else if (c <= '@') {
                    sb.append((char) 1);
                    sb.append((char) (c - '+'));
                    i = 2;
                } else if (c < '[' || c > '_') {
                    if (c == '`') {
                        sb.append((char) 2);
                        sb.append((char) (c - '`'));
                    } else if (c <= 'Z') {
                        sb.append((char) 2);
                        sb.append((char) (c - '@'));
                    } else if (c > 127) {
                        sb.append("\u0001\u001e");
                        return encodeChar((char) (c - 128), sb) + 2;
                    } else {
                        sb.append((char) 2);
                        sb.append((char) (c - '`'));
                    }
                    i = 2;
                } else {
                    sb.append((char) 1);
                    sb.append((char) (c - 'E'));
                    i = 2;
                }
                return i;
            default:
                // X12 character set: CR, '*', '>', space, digits and upper-case letters
                if (c == ' ') {
                    sb.append((char) 3);
                } else if (c == '*') {
                    sb.append((char) 1);
                } else if (c == '>') {
                    sb.append((char) 2);
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - ','));
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) (c - '3'));
                } else if (c != 13) {
                    HighLevelEncoder.b(c);
                    throw null;
                } else {
                    sb.append((char) 0);
                }
                return 1;
        }
    }

    @Override
    public int getEncodingMode() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void handleEnd(EncoderContext encoderContext, StringBuilder sb) {
        switch (this.mode) {
            case 1:
                StringBuilder codewords = encoderContext.codewords;
                encoderContext.updateSymbolInfo(codewords.length());
                int remainingCodeWords = encoderContext.symbolInfo.getDataCapacity() - codewords.length();
                int length = sb.length();
                encoderContext.pos -= length;
                String str = encoderContext.msg;
                // unlatch unless the remaining characters exactly fill at most one codeword
                if (str.length() - encoderContext.skipAtEnd - encoderContext.pos > 1 || remainingCodeWords > 1
                        || str.length() - encoderContext.skipAtEnd - encoderContext.pos != remainingCodeWords) {
                    encoderContext.writeChar('þ');
                }
                if (encoderContext.newEncoding < 0) {
                    encoderContext.newEncoding = 0;
                    return;
                }
                return;
            default:
                super.handleEnd(encoderContext, sb);
                return;
        }
    }

    @Override
    public void encode(EncoderContext encoderContext) {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                while (encoderContext.hasMore()) {
                    char currentChar = encoderContext.currentChar();
                    encoderContext.pos++;
                    encodeChar(currentChar, sb);
                    if (sb.length() % 3 == 0) {
                        ModeEncoderBase.writeNextTriplet(encoderContext, sb);
                        if (HighLevelEncoder.f(encoderContext.msg, encoderContext.pos, 3) != 3) {
                            encoderContext.newEncoding = 0;
                            break;
                        }
                    }
                }
                handleEnd(encoderContext, sb);
                return;
            default:
                super.encode(encoderContext);
                return;
        }
    }
}
