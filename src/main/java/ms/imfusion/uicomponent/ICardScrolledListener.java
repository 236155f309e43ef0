package ms.imfusion.uicomponent;

/**
 * Told which card a Cards view has scrolled to.
 */
public interface ICardScrolledListener
{
  void cardScrolled(int whichScreen, Cards cards);
}
