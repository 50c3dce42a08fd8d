package special;

import com.runemate.game.api.hybrid.local.hud.interfaces.Chatbox;

import java.util.List;

/**
 * Watches the chatbox: remembers how many messages there are, then tells whether a later one
 * holds a word.
 */
public class SpecialActions {
    int chatSize = 0;

    public void setChatSize() {
        chatSize = Chatbox.getMessages().size();
    }

    public boolean checkChat(String word) {
        List<String> messages = Chatbox.getMessages();
        for (int i = chatSize; i < messages.size(); i++) {
            if (messages.get(i).toLowerCase().contains(word.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
