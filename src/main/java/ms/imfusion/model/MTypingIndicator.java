package ms.imfusion.model;

/**
 * The "is typing" state of one member in a conversation, kept in MConversation.typingTable under
 * the member's id.
 */
public class MTypingIndicator
{
}
