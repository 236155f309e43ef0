package com.ms.engage.ui;

/**
 * The colleague picker of the add-and-invite flow: the coworker picker itself, with its chips
 * field (toEditText) and server search (canServerSearch), which the flow's editor action and
 * focus listeners use.
 */
public class MAAddInviteColleagueScreen extends AddCoworkerScreen {
}
