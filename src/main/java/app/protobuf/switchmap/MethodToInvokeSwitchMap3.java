/*
 * Maps MethodToInvoke constants to the case numbers 1 to 7 through an int array indexed by
 * ordinal, filled by the static block the first time the class is initialized. Each of the seven
 * assignments is guarded separately, so the table loads even when some constants cannot be
 * resolved.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Case table for switching on GeneratedMessageLite.MethodToInvoke, indexed by ordinal.
 */
public abstract class MethodToInvokeSwitchMap3 {
  /**
   * The array is one slot per enum constant of the loaded enum class. Reading slot m.ordinal()
   * gives m's case number, or 0 if m was never assigned.
   */
  public static final int[] $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
  static {
    try {
      $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (java.lang.NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (java.lang.NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (java.lang.NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (java.lang.NoSuchFieldError e) {}
    try {
      // Worked example: whatever ordinal GET_PARSER has, say k, slot k receives 5, so the table
      // read with GET_PARSER.ordinal() yields 5. If GET_PARSER were absent, the error below would
      // be caught and slot k of some other constant would keep 0.
      $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (java.lang.NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (java.lang.NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (java.lang.NoSuchFieldError e) {}
  }
}
