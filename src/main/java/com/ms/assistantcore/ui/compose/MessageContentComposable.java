/*
 * Renders the body of a chat answer in one of two ways chosen by kind: as animated typed text, or
 * as the answer text inside a selection container so it can be selected. Both paths read the same
 * MessageModel and use the same skip check before drawing.
 */
package com.ms.assistantcore.ui.compose;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.composeui.CallbackDispatcher;

import com.ms.assistantcore.nw.model.MessageModel;
import com.ms.assistantcore.util.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageContentComposable implements Function2 {
    // Selects which content this instance renders.
    public final int kind;
    public final MessageModel message;

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        // Zero gives the typewriter effect; any other value, not only 1, falls through to the
        // selectable text.
        switch (kind) {
            case 0:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The typewriter is fed the text of the message's answer data, and it is
                    // handed a CallbackDispatcher built from the same message as its callback.
                    ComponentsKt.TypewriterTextEffect(message.getDataGetAnswer().getText(), 0L, 0L, 0, 0, (Function0) new CallbackDispatcher(message, 12), MessagePartsKt.getTypedAnswerText(), composer, 1572864, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // rememberComposableLambda keeps the wrapped content lambda across
                    // recompositions under its fixed key, so SelectionContainer receives a stable
                    // content function.
                    SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1663746881, true,
                            // AnswerTextContent's compiled class lacks the Function2 bridge, so it is
                            // drawn through its own invoke.
                            (Function2<Composer, Integer, Unit>) (c, changed) -> {
                                new AnswerTextContent(message).invoke(c, changed);
                                return Unit.INSTANCE;
                            }, composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public MessageContentComposable(MessageModel messageModel, int kind) {
        this.kind = kind;
        message = messageModel;
    }
}
