package ms.imfusion.model;

/**
 * One entry of a grid or menu: its id, the name shown and the screen it opens.
 */
public class MSGridModel extends MModel
{
  public String displayName;
  public Class<?> actionClass;

  public MSGridModel(String id)
  {
    super(id);
  }

  @Override
  public String getName()
  {
    return displayName;
  }
}
