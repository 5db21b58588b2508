package app.runtime;

/** Calls the helper and the session on every enabled change, whatever the new state. */
public	final	class	FlagListener	implements	EnabledChangeListener	{
	    public	final	ShutdownHelper	shutdownHelper;
	    public	final	AdSession	session;
	    public	FlagListener(ShutdownHelper	shutdownHelper,	AdSession	session)	{
	        this.shutdownHelper	=	shutdownHelper;
	        this.session	=	session;
	    }
	    @Override
	    public	final	void	onEnabledChanged(boolean	enabled)	{
	        ShutdownHelper	shutdownHelper	=	this.shutdownHelper;
	        AdSession	session	=	this.session;
	        shutdownHelper.shutdown();
	        session.release();
	        session.getController().reset();
	    }
}
